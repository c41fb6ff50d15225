package neo.android.ctscroge.tjb.wxapi

import DorvaRen.AuthResult
import DorvaRen.WeChatLoginManager
import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBus
import eventbus.ServiceLocator

/**
 * Where WeChat answers the app (the WeChat OpenSDK's entry activity, <package>.wxapi.WXEntryActivity):
 * the answer to a sign-in request goes to the screens waiting for it as an AuthResult event.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent passes WeChat's answer to onReq or onResp, and the activity, which has no
        // UI, finishes right after.
        WXAPIFactory.createWXAPI(this, WeChatLoginManager.appId, false).handleIntent(intent, this)
        finish()
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only sign-in answers are passed on; other responses are dropped.
        if (resp is SendAuth.Resp) {
            // Posted under AuthResult's class name, so listeners must subscribe under that name;
            // errCode tells success from a cancel or a refusal.
            ServiceLocator.get(EventBus::class.java)
                .post(AuthResult::class.java.name, AuthResult(resp.errCode, resp.code, resp.state), 0)
        }
    }
}
