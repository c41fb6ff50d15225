package app.file

import logging.Logger
import app.strings.StringDecoder2
import ad.stats.AppendHelper as EncodedText
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 文件操作工具
 *
 */
object FileUtils {

    /**
     * 拷贝文件
     *
     * @param src 源地址
     * @param dest 目标地址
     * @param overWrite 是否覆盖已存在的目标文件
     * @return 拷贝成功返回 true，源文件不可读或拷贝失败返回 false
     */
    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        try {
            // 源文件不能乱拷
            if (!src.exists() || !src.canRead() || !src.isFile) {
                return false
            }

            if (!dest.parentFile.exists()) {
                dest.parentFile.mkdir()
            }

            if (dest.exists() && overWrite) {
                dest.delete()
            } else if (dest.exists()) {
                return false
            }
            val fis = FileInputStream(src)
            val fos = FileOutputStream(dest)
            val byte = ByteArray(1024)
            var t: Int
            while ((fis.read(byte).also { t = it }) > 0) {
                fos.write(byte, 0, t)
            }
            fos.close()
            fis.close()
            return true
        } catch (e: Exception) {
            Logger.error(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", "") + src.absolutePath +
                    StringDecoder2.decode("", "") + dest.absolutePath +
                    StringDecoder2.decode("", ""),
                e
            )
        }
        return false
    }

    /**
     * 删除一个文件
     *
     * @param file 文件
     * @return 文件不存在或删除成功返回 true，file 为空返回 false
     */
    fun deleteFile(file: File?): Boolean {
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    /**
     * 删除指定路径下的文件
     *
     * @param path 路径
     * @return 路径为空返回 false，否则同 deleteFile
     */
    fun deleteFileAtPath(path: String?): Boolean {
        if (path.isNullOrBlank()) {
            return false
        }
        return deleteFile(File(path))
    }

    /**
     * 打开文件，按文件名选择类型
     */
    fun openFile(context: Context, url: File) {
        val data = Uri.fromFile(url)

        val intent = Intent(StringDecoder2.decode("", "")).apply {
            url.toString().apply {
                when {
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAVWUg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAVWUks=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBFdVw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBFJRQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBFJRUs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBlVQg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBlVQks=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBtQQQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBNYQw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBNNVw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBZYRw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAxJAg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAZQVw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAtJVg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAtJVFQ=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBFXVg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TBVBRQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TFJeQQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAxJVg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAxJVFQ=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAxJVA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TAxJBQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    EncodedText.containsText("FxNVH0ddY0ZKXVhVSRs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, "TABPWA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", this, false, 2, null) -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                    else -> {
                        setDataAndType(data, StringDecoder2.decode("", ""))
                    }
                }
            }

            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // 打开失败时忽略
        }
    }

}
