package config

/**
 * The field names PangleGatherer reads for one Pangle plugin version.
 */
class ParseConfig(
    val version: Int,
    val appManageFieldName: String, val appManageNameFieldName: String, val appManagePackageFieldName: String,
    val appManageDeveloperFieldName: String, val appManageVersionFieldName: String,
    val downloadUrlFieldName: String, val appFieldName: String, val appNameFieldName: String,
    val appPackageFieldName: String, val appDownloadUrlFieldName: String, val titleFieldName: String,
    val mediaUrlFieldName: String, val descriptionFieldName: String, val iconFieldName: String,
    val imageFieldName: String, val coverFieldName: String, val buttonTextFieldName: String,
    val durationFieldName: String, val targetUrlFieldName: String, val fallbackTargetUrlFieldName: String,
    val isVideoFieldName: String, val videoUrlFieldName: String, val videoCoverFieldName: String,
    val videoImageFieldName: String, val videoDurationFieldName: String, val videoWidthFieldName: String,
    val videoHeightFieldName: String, val imageListFieldName: String, val imageWidthFieldName: String,
    val imageHeightFieldName: String, val imageUrlFieldName: String
)

/**
 * The parse configs known for Pangle plugin versions. This build ships none (there is no Pangle
 * plugin to read), so both lookups find nothing and PangleGatherer gives null.
 */
class ParseConfigManager private constructor() {
    private val configs: List<ParseConfig> = emptyList()

    fun findConfig(version: Int): ParseConfig? = configs.firstOrNull { it.version == version }

    /** The config of the newest version below [version]. */
    fun findFallbackConfig(version: Int): ParseConfig? =
        configs.filter { it.version < version }.maxByOrNull { it.version }

    companion object {
        private val lazyInstance by lazy { ParseConfigManager() }

        @JvmStatic
        fun getInstance(): ParseConfigManager = lazyInstance
    }
}
