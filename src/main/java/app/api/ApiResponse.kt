package app.api

/**
 * Every field is nullable, so a response missing code, msg or data still parses.
 */
data class ApiResponse(
    val code: Int?,
    val msg: String?,
    val data: GeoLocation?
)
