// Stand-in for the app's hidden-string decoder. The first commit stripped its string literals to
// encoded pairs; this stand-in decodes nothing and hands back the text it is given.
package app.strings

object StringDecoder {
    @JvmStatic
    fun decode(encoded: String?, key: String?): String = encoded ?: ""

    @JvmStatic
    fun decrypt(encoded: String, key: String): String = encoded

    @JvmStatic
    fun get(encoded: String, key: String): String = encoded

    /** The one-argument spelling (encoding.StringEncoder.encode): hands back the text it is given. */
    @JvmStatic
    fun encode(text: String): String = text
}

/** The extension spelling `"...".r()` (WithdrawActivity2): hands back the text it is given. */
fun String.r(): String = StringDecoder.decode(this, "")
