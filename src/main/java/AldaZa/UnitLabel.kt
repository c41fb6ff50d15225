package AldaZa

data class UnitLabel(
    val desc: String,
    val unit: String
)
