package app.ads

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotation for ad format values.
 * The companion holds the format constants.
 */
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class AdFormatAnnotation {
    companion object Formats {
        const val FORMAT_NONE: Int = 0
        const val FORMAT_BANNER : Int = 1
        const val FORMAT_INTERSTITIAL : Int = 2
        const val FORMAT_REWARDED : Int = 3
        const val FORMAT_NATIVE : Int = 4
        const val FORMAT_APP_OPEN: Int = 5
        const val FORMAT_OTHER : Int = 6
    }
}
