package ad.stats

import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics

object StringChecker {
    // Throws if a value is null, naming it by the parameter name decoded with its key
    @JvmStatic
    fun checkNotNull(
        firstEncodedName: String?,
        firstKey: String?,
        firstValue: String?,
        secondEncodedName: String?,
        secondKey: String?,
        secondValue: String?,
        thirdEncodedName: String?,
        thirdKey: String?,
        thirdValue: String?
    ) {
        Intrinsics.checkNotNullParameter(firstValue, StringDecoder.decode(firstEncodedName, firstKey))
        Intrinsics.checkNotNullParameter(secondValue, StringDecoder.decode(secondEncodedName, secondKey))
        Intrinsics.checkNotNullParameter(thirdValue, StringDecoder.decode(thirdEncodedName, thirdKey))
    }
}
