package app.flags

object FeatureFlags {
    var enabled: Boolean = false
}
