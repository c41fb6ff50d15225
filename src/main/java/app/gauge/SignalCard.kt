package app.gauge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntRange
import androidx.cardview.widget.CardView
import com.mob.ui.wifiopt.R
import app.ui.binding.CardLayoutBinding
import app.strings.StringDecoder
import ad.stats.AppendHelper
import app.file.ViewUtils

class SignalCard : CardView {

    val binding: CardLayoutBinding by lazy {
        CardLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun initView() {
        binding.root
        radius = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.card_corner_radius)
    }

    /**
     * 显示视图
     */
    fun showViews() {
        ViewUtils.setVisible(binding.contentFirst)
        ViewUtils.setVisible(binding.contentSecond)
        ViewUtils.setVisible(binding.contentThird)
        ViewUtils.setVisible(binding.contentFourth)
        ViewUtils.setVisible(binding.contentFifth)
        ViewUtils.setVisible(binding.contentSixth)

        ViewUtils.setGone(binding.secondaryFirst)
        ViewUtils.setGone(binding.secondarySecond)
        ViewUtils.setGone(binding.secondaryThird)
        ViewUtils.setGone(binding.secondaryFourth)
        ViewUtils.setGone(binding.secondaryFifth)
        ViewUtils.setGone(binding.secondarySixth)
    }

    /**
     * 隐藏视图
     */
    fun hideViews() {
        ViewUtils.setGone(binding.contentFirst)
        ViewUtils.setGone(binding.contentSecond)
        ViewUtils.setGone(binding.contentThird)
        ViewUtils.setGone(binding.contentFourth)
        ViewUtils.setGone(binding.contentFifth)
        ViewUtils.setGone(binding.contentSixth)

        ViewUtils.setInvisible(binding.secondaryFirst)
        ViewUtils.setInvisible(binding.secondarySecond)
        ViewUtils.setInvisible(binding.secondaryThird)
        ViewUtils.setInvisible(binding.secondaryFourth)
        ViewUtils.setInvisible(binding.secondaryFifth)
        ViewUtils.setInvisible(binding.secondarySixth)
    }

    /**
     * 更新指示器
     */
    fun updateIndicator(@IntRange(from = 1, to = 5) item: Int) {
        ViewUtils.setGone(findViewById(
            resources.getIdentifier(
                AppendHelper.decodeAppend(
                    "",
                    "", StringBuilder(), item
                ),
                StringDecoder.decode("", ""), context.packageName
            )
        ))

        val viewId = findViewById<View>(
            resources.getIdentifier(
                AppendHelper.decodeAppend(
                    "",
                    "", StringBuilder(), item
                ),
                StringDecoder.decode("", ""), context.packageName
            )
        )

        ViewUtils.setVisible(viewId)
    }

}
