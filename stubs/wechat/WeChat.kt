// Stand-in for WeChat (the app com.tencent.mm), the sign-in service the WeChat OpenSDK talks to; WeChat is
// not on this machine. It signs nobody in by itself: it only answers a sign-in request the app sent. Given
// the intent the OpenSDK started for WeChat (a SendAuth.Req), it builds the intent WeChat sends back to the
// app's <package>.wxapi.WXEntryActivity: a SendAuth.Resp with a new one-time auth code and the request's
// state. Its user is one made-up account; redeem(code) gives that user's openid once per code it issued
// (the app server stand-in redeems the codes the app sends it, as the real server asks WeChat).
package wechat

import android.content.Intent
import com.tencent.mm.opensdk.channel.a.a as Checksum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID

object WeChat {
    const val PACKAGE = "com.tencent.mm"
    private val openid = "wx-user-" + UUID.randomUUID()
    private val issuedCodes = HashSet<String>()

    /** WeChat's answer to [request], or null when [request] is not a sign-in request sent to WeChat. */
    fun answer(request: Intent): Intent? {
        if (request.component?.packageName != PACKAGE) return null
        if (request.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) return null
        val appPackage = request.getStringExtra("_mmessage_appPackage") ?: return null
        val req = SendAuth.Req(request.extras)
        val resp = SendAuth.Resp()
        // Always ERR_OK here; WeChat answers ERR_USER_CANCEL or ERR_AUTH_DENIED when its user
        // backs out or refuses.
        resp.errCode = BaseResp.ErrCode.ERR_OK
        // These codes never lapse; WeChat's expire after five minutes unused.
        resp.code = UUID.randomUUID().toString().also { synchronized(issuedCodes) { issuedCodes += it } }
        resp.state = req.state
        resp.transaction = req.transaction
        val extras = android.os.Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp?package=$appPackage"
        return Intent().setClassName(appPackage, "$appPackage.wxapi.WXEntryActivity").putExtras(extras)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", Checksum.a(content, Build.SDK_INT, PACKAGE))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** The openid of WeChat's user for an auth code WeChat issued and nobody redeemed yet, else null. */
    fun redeem(code: String): String? = if (synchronized(issuedCodes) { issuedCodes.remove(code) }) openid else null
}
