package api.model

data class ApiResponse(
    val code: Int,
    val msg: String,
    val data: Timestamp?
)
