package app.sync

/** The app server's answer to RequestStateHolder's GET, read from its JSON. */
data class ApiResponse(val code: Int, val message: String, val data: Data?) {
    /**
     * Data declares no fields, so nothing of the data object is kept. data is null when absent.
     */
    class Data
}
