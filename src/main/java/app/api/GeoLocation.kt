package app.api

/**
 * Any part of the location may be absent; callers must handle null coordinates.
 */
data class GeoLocation(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?
)
