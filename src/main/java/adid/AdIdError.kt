package adid

/**
 * Why no advertising id could be had.
 */
class AdIdError(message: String) : Exception(message)
