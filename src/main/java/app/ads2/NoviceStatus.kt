package app.ads2

class NoviceStatus(
    val isNovice: Boolean

)
