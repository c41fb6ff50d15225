package app.ads

import kotlin.jvm.internal.Intrinsics
import app.strings.StringDecoder

// Throws if either value is null, naming it by its decoded parameter name.
fun checkParams(
    firstName: String,
    firstKey: String,
    first: String?,
    secondName: String,
    secondKey: String,
    second: String?
) {
    Intrinsics.checkNotNullParameter(first, StringDecoder.decode(firstName, firstKey))
    Intrinsics.checkNotNullParameter(second, StringDecoder.decode(secondName, secondKey))
}
