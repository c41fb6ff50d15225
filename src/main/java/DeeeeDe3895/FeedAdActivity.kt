package DeeeeDe3895

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.b.w.ad.gromore.R

import payload.AdPayload
import payload.AdPayloadParser
import feed.FeedAdViewFactory
import feed.ViewUtil

import app.strings.StringDecoder

class FeedAdActivity : AppCompatActivity() {
    val cacheKey: String? by lazy {
        intent.getStringExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
    val adData: AdPayload? by lazy {
        AdPayloadParser.parse(
            intent.getStringExtra(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }
    var cachedAd: LoadedAd? = null

    override fun onBackPressed() {} // 禁止用户通过返回键退出

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_ad)

        val container = findViewById<FrameLayout>(R.id.feed_ad_container)
        val cached = FeedAdCache.getAd(cacheKey)
        if (cached == null) {
            finish() // 缓存未命中时直接关闭
            return
        }
        cachedAd = cached

        val view = FeedAdViewFactory.createView(
            cached.ttFeedAd, // GroMore的广告对象
            adData,          // 广告数据
            this,
            null,
            cached.adFlyweight
        )

        if (view != null) {
            ViewUtil.removeFromParent(view)
            container.removeAllViews()
            container.addView(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cachedAd?.adFlyweight?.onRenderDone()
    }
}
