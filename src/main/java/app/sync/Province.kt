package app.sync

data class Province(
    val provinceName: String,
    val cityList: List<CityAreaData?>?
)
