package adid

interface AdIdProvider {
    public fun requestAdId(getter: AdIdCallback?)
    public fun isAvailable(): Boolean
}
