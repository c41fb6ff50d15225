package ad.stats

import app.strings.StringDecoder

/**
 * Joins a hidden (encoded, key) text and a value, the way the first commit's desugared string
 * templates do. The spellings it was imported under (FieldAppender, StringConcat, MessageFormatter,
 * ObjectAppender, ...) are this object.
 */
object AppendHelper {
    /**
     * The decoded text comes first, then the value. A null value appends as "null".
     */
    private fun StringBuilder.join(encoded: String, key: String, value: Any?): StringBuilder =
        append(StringDecoder.decode(encoded, key)).append(value)

    /** (encoded, key, builder, value): the decoded text followed by the value. */
    fun append(encoded: String, key: String, builder: StringBuilder, value: Any?): String =
        builder.join(encoded, key, value).toString()
    /**
     * These names take (encoded, key, builder, value). They return the builder's whole text,
     * including anything it held before.
     */
    fun buildMessage(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    fun appendDecoded(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    fun concat(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    fun decodeAppend(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    fun decodeAndAppend(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    fun format(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)
    /**
     * Starts from an empty builder.
     */
    fun format(encoded: String, key: String, value: Any?): String = StringBuilder().join(encoded, key, value).toString()
    @JvmStatic
    fun decode(encoded: String, key: String, builder: StringBuilder, value: Any?) = append(encoded, key, builder, value)

    /** (builder, value, encoded, key): appends the decoded text and then the value to the builder. */
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, encoded: String, key: String): StringBuilder =
        builder.join(encoded, key, value)
    /**
     * Same as the (builder, value, encoded, key) form with the arguments reordered. The builder is
     * changed and returned.
     */
    fun append(value: Any?, builder: StringBuilder, encoded: String, key: String) = append(builder, value, encoded, key)
    fun append(encoded: String, key: String, value: Any?, builder: StringBuilder) = append(builder, value, encoded, key)
    @JvmStatic
    fun appendWithDecoded(builder: StringBuilder, value: Any?, encoded: String, key: String) = append(builder, value, encoded, key)
    fun appendDecoded(builder: StringBuilder, value: Any?, encoded: String, key: String) = append(builder, value, encoded, key)
    /**
     * The Int is appended in decimal.
     */
    fun appendInt(builder: StringBuilder, value: Int, encoded: String, key: String) = append(builder, value, encoded, key)
    fun appendField(builder: StringBuilder, value: Any?, encoded: String, key: String) = append(builder, value, encoded, key)
    /** (value, builder, encoded, key) as text: the builder's text, the decoded text and the value. */
    fun build(value: Any?, builder: StringBuilder, encoded: String, key: String): String = append(builder, value, encoded, key).toString()

    /** Three (encoded, key, value) parts, joined. */
    fun append(
        encoded1: String, key1: String, value1: Any?,
        encoded2: String, key2: String, value2: Any?,
        encoded3: String, key3: String, value3: Any?
    ): String = StringBuilder().join(encoded1, key1, value1).join(encoded2, key2, value2).join(encoded3, key3, value3).toString()
    /**
     * Only joins the three parts and tests nothing for null. Null values append as "null".
     */
    fun checkNotNull(
        encoded1: String, key1: String, value1: Any?,
        encoded2: String, key2: String, value2: Any?,
        encoded3: String, key3: String, value3: Any?
    ) = append(encoded1, key1, value1, encoded2, key2, value2, encoded3, key3, value3)

    /** The builder's text, the value and a closing character. */
    fun appendClosing(builder: StringBuilder, value: Any?, closing: Char): String = builder.append(value).append(closing).toString()
    /**
     * For example, builder "ab", value 3 and ')' give "ab3)".
     */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, closing: Char) = appendClosing(builder, value, closing)

    /**
     * The separator goes in before the text, so "a", ", " and "b" give "a, b". The builder itself
     * is changed.
     */
    @JvmStatic
    fun build(builder: StringBuilder, separator: String, text: String): String = builder.append(separator).append(text).toString()

    /**
     * A new builder that starts with a copy of the text.
     */
    fun builder(text: CharSequence): StringBuilder = StringBuilder(text)

    /** Whether text holds the decoded (encoded2, key2) text; the first part only names what is checked. */
    fun containsText(
        encoded1: String, key1: String, value1: Any?,
        encoded2: String, key2: String, text: CharSequence,
        ignoreCase: Boolean, mask: Int, marker: Any?
    ): Boolean = text.contains(StringDecoder.decode(encoded2, key2), ignoreCase)

    /** A count with its thousands grouped (12,800), as util.formatted is read. */
    val Int.formatted: String get() = String.format("%,d", this)
}
