// Stand-in for the app's second hidden-string decoder: decodes nothing, hands back the text it is given.
package app.strings

object StringDecoder2 {
    @JvmStatic
    fun decode(encoded: String, key: String): String = encoded

    @JvmStatic
    fun decode3(encoded: String, key: String): String = encoded
}
