package app.file

import app.strings.StringDecoder2
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import okio.internal.commonToUtf8String

// Decrypts this Base64 text with [keyword] as both key and IV; returns "" on any failure.
fun String.decryptString(keyword: String): String {
    var decrypted = ""
    try {
        val cipher = Cipher.getInstance(StringDecoder2.decode("", ""))
        // Only the first 16 bytes of keyword form the IV, so a shorter keyword throws, and the
        // catch below turns that into "".
        val iv = IvParameterSpec(keyword.toByteArray(), 0, 16)
        val keySpec = SecretKeySpec(keyword.toByteArray(), StringDecoder2.decode("", ""))
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
        decrypted = cipher.doFinal(this.decodeBase64()?.toByteArray()).commonToUtf8String()
    } catch (e: Exception) {
    }
    return decrypted
}

// Runs the cipher with [keyword] over the UTF-8 bytes of this and returns the output as Base64.
fun ByteString.decryptToBase64(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder2.decode("", ""))
    val keySpec = SecretKeySpec(keyword, StringDecoder2.decode("", ""))
    // No IV is passed here, unlike decryptString, and exceptions reach the caller.
    cipher.init(Cipher.DECRYPT_MODE, keySpec)
    // The input is the raw UTF-8 bytes of this text, with no Base64 decoding first.
    val decodeB64 = utf8().toByteArray()
    val decrypted = cipher.doFinal(decodeB64)
    return decrypted.toByteString().base64()
}

// Decodes this Base64 text, decrypts it with [keyword] and Base64-decodes the output to text.
fun ByteString.decryptUtf8(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringDecoder2.decode("", ""))
    val keySpec = SecretKeySpec(keyword.commonToUtf8String().toByteArray(), StringDecoder2.decode("", ""))
    cipher.init(Cipher.DECRYPT_MODE, keySpec)
    val decoded = utf8().decodeBase64()
    val decrypted = cipher.doFinal(decoded?.toByteArray())
    // The decrypted bytes must be Base64 text themselves, or the !! throws.
    return decrypted.toByteString().utf8().decodeBase64()!!.utf8()
}
