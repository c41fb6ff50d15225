package AldaZa

/**
 * A row of the security scan's list: a section header (isConnected) or a check item, which shows as
 * done (isSaved) once it is no longer in progress.
 */
data class WifiScanItem(
    val icon: Int,
    val ssid: String,
    val security: String,
    val isConnected: Boolean,
    var inProgress: Boolean = true,
    val detail: String = "",
) {
    /**
     * Follows inProgress, so clearing inProgress marks the row as done. The value is never stored.
     */
    val isSaved: Boolean get() = !inProgress
}
