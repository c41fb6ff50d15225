package app.sync

data class CityAreaData(
    val cityName: String,
    val areaList: List<String>?
)
