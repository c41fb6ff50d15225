package app.progress

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.util.Locale
import app.strings.StringDecoder2

/**
 * Referrer 辅助工具
 */
object ReferrerHelper {

  /**
   * 根据当前设备制造商返回对应的 Referrer host
   */
  fun getVendorKey(): String? =
      when (Build.MANUFACTURER.lowercase(Locale.ROOT)) {
      StringDecoder2.decode("",
              "") -> {
        StringDecoder2.decode("",
                "")
      }
      StringDecoder2.decode("",
              "") -> {
        StringDecoder2.decode("",
                "")
      }
      StringDecoder2.decode("",
              "") -> {
        StringDecoder2.decode("",
                "")
      }
      StringDecoder2.decode("",
              "") -> {
        StringDecoder2.decode("",
                "")
      }
      else -> null
    }

  /**
   * 判断 URI 的 host 是否为当前制造商对应的 host
   */
  fun isVendorReferrer(referrer: Uri?): Boolean =
      referrer?.host != null && referrer.host == getVendorKey()

  /**
   * 判断 URI 是否为已知的 referrer host
   */
  fun isKnownReferrer(referrer: Uri?): Boolean =
      referrer?.host != null && listOf(
              StringDecoder2.decode("",
                      ""),
              StringDecoder2.decode("",
                      ""),
              StringDecoder2.decode("",
                      ""),
              StringDecoder2.decode("",
                      ""),
              StringDecoder2.decode("",
                      ""),
      )
          .contains(referrer.host)

  /**
   * 以包名拼接的 action 启动 Activity，并附带 startReference
   */
  fun startActivityWithReference(context: Context, startReference: String?) {
    val action = context.packageName + StringDecoder2.decode("",
            "")
    val category = StringDecoder2.decode("",
            "")
    val intent = Intent(action).apply {
      addCategory(category)
      if (startReference != null) {
        putExtra(StringDecoder2.decode("",
                ""), startReference)
      }
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
  }
}
