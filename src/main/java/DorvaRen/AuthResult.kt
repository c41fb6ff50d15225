package DorvaRen

data class AuthResult(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?
)
