package com.mobile.assetsfog.decode

import android.content.Context
import neo.android.ctscroge.tjb.R
import app.strings.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source

object AssetDecryptor {

    fun decryptAsset(context: Context, originalName: String): ByteArray {

        // Use the plain asset if present; otherwise fall back to the encrypted copy under the hashed name
        try {
            context.assets.open(originalName).source().buffer().use {
                return it.readByteArray()
            }
        } catch (e: IOException) {
        }

        val password = computeNameDigest(context, originalName).toByteArray()

        val hashedName = aesEncrypt(originalName.toByteArray(StandardCharsets.UTF_8), password).toByteString().md5().hex()

        val cipher = Cipher.getInstance(
            StringDecoder.decode("", "")
        ).apply {
            init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(password, StringDecoder.decode("", ""))
            )
        }

        val byteArrayOutputStream = ByteArrayOutputStream()

        val inputStream = context.assets.open(hashedName)
        CipherInputStream(inputStream, cipher).use {
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val count = it.read(buffer)
                if (count == -1) break
                byteArrayOutputStream.write(buffer, 0, count)
            }
        }

        return byteArrayOutputStream.toByteArray()
    }

    /**
     * 获取资源名
     */
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun hashedAssetName(context: Context, originalName: String): String {
        try {
            context.assets.open(originalName)
        } catch (e: IOException) {
            val password = computeNameDigest(context, originalName).toByteArray()
            val hashedName = aesEncrypt(originalName.toByteArray(StandardCharsets.UTF_8), password).toByteString().md5().hex()
            return hashedName
        }

        return originalName
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun aesEncrypt(source: ByteArray, aesKey: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(
            StringDecoder.decode("", "")
        )
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(aesKey, StringDecoder.decode("", ""))
        )
        return cipher.doFinal(source)
    }

    /**
     * Lower-case hex digest of the file name joined with the salt string resource; used as the key.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun computeNameDigest(context: Context, fileName: String): String {
        val salted = fileName + "_" + context.getString(R.string.asset_key_salt)
        val digest = MessageDigest.getInstance(
            StringDecoder.decode("", "")
        )
        return digest.digest(salted.toByteArray())
            .joinToString("") {
                StringDecoder.decode("", "").format(it)
            }
            .lowercase(Locale.ROOT)
    }

    const val BUFFER_SIZE = 1024

}
