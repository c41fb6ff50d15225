package adid

/**
 * Receives the advertising id, or the AdIdError saying why there is none.
 */
interface AdIdCallback {
    fun onSuccess(adId: String)

    fun onError(error: AdIdError)
}
