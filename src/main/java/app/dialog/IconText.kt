package app.dialog

data class IconText(val iconRes: Int, val textRes: Int)
