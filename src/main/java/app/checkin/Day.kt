package app.checkin

data class Day(
  var index: Int,
  var day: String,
  var state: Int
) {
  companion object {
    const val EMPTY: Int = 0

    const val UNCHECKED: Int = 1

    const val CHECKED: Int = 2
  }
}
