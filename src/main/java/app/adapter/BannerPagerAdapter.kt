package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.ads.splash.findIconById
import anim.AnimatorUtils
import app.home.model.HomeBannerState
import app.strings.StringDecoder2
import app.file.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.b.w.mob.ui.home.R

/**
 * Banner pager adapter for home screen with optional warning overlays.
 */
class BannerPagerAdapter(
    var context: Context,
    var items: List<HomeBannerState>,
    var running: Boolean
) : PagerAdapter() {

    private var itemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    // Effectively endless paging; positions wrap around the items.
    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.At940ttAt1t, null)

        val idx = position % items.size
        val iconImageView = itemView.findViewById<ImageView>(R.id.CoooC5oo653)
        val iconStatusView = itemView.findViewById<ImageView>(R.id.D6ooDoo877o)
        val lottieView = itemView.findViewById<LottieAnimationView>(R.id.BeldaTix)
        val titleTextView = itemView.findViewById<TextView>(R.id.Goo389Goo5o)
        val descTextView = itemView.findViewById<TextView>(R.id.Gm253Gmmm6m)
        val subTitleTextView = itemView.findViewById<TextView>(R.id.HHaaa2aa508)
        val warningShimmerView = itemView.findViewById<View>(R.id.Dk897k5kkDk)
        val rootContainer = itemView.findViewById<ConstraintLayout>(R.id.At2ttttA471)
        val warningLabelTextView = itemView.findViewById<TextView>(R.id.Cw538ww1Cww)
        val leftArrowView = itemView.findViewById<ImageView>(R.id.CCw251wwww6)
        val rightArrowView = itemView.findViewById<ImageView>(R.id.Ca1a117aaCa)

        if (running) {
            ViewUtils.invisibleView(iconStatusView)
        } else {
            ViewUtils.goneView(iconStatusView)
        }

        if (items[idx].warning) {
            ViewUtils.goneView(iconImageView)
            ViewUtils.showView(lottieView)

            when (items[idx].id) {
                1 -> {
                    lottieView.CCjj3j916jj(StringDecoder2.decode("", ""))
                    lottieView.C2hhC823hhh(StringDecoder2.decode("", ""))
                    lottieView.Cooooo3904C(-1)
                    lottieView.Au6u570uuAu()
                }
                2 -> {
                    lottieView.CCjj3j916jj(StringDecoder2.decode("", ""))
                    lottieView.C2hhC823hhh(StringDecoder2.decode("", ""))
                    lottieView.Cooooo3904C(-1)
                    lottieView.Au6u570uuAu()
                }
                3 -> {
                    lottieView.CCjj3j916jj(StringDecoder2.decode("", ""))
                    lottieView.C2hhC823hhh(StringDecoder2.decode("", ""))
                    lottieView.Cooooo3904C(-1)
                    lottieView.Au6u570uuAu()
                }
                4 -> {
                    lottieView.CCjj3j916jj(StringDecoder2.decode("", ""))
                    lottieView.C2hhC823hhh(StringDecoder2.decode("", ""))
                    lottieView.Cooooo3904C(-1)
                    lottieView.Au6u570uuAu()
                }
                8 -> {
                    lottieView.CCjj3j916jj(StringDecoder2.decode("", ""))
                    lottieView.C2hhC823hhh(StringDecoder2.decode("", ""))
                    lottieView.Cooooo3904C(-1)
                    lottieView.Au6u570uuAu()
                }
            }

            ViewUtils.goneView(warningLabelTextView)
            subTitleTextView.text = items[idx].extraText
            AnimatorUtils.flashViews(warningShimmerView).start()
            titleTextView.text = items[idx].homeWarningTitle
            titleTextView.setTextColor(context.resources.getColor(R.color.Akk8kkA6k))
            descTextView.text = items[idx].warningDesc
            AnimatorUtils.shimmerPair(leftArrowView, rightArrowView).start()
            ViewUtils.showView(leftArrowView)
            ViewUtils.showView(rightArrowView)
        } else {
            val iconRes = findIconById(items[idx].id)
            if (iconRes != null) {
                iconImageView.setImageResource(iconRes)
            }

            ViewUtils.showView(iconImageView)
            ViewUtils.invisibleView(lottieView)
            ViewUtils.invisibleView(warningLabelTextView)
            subTitleTextView.text = items[idx].extraDesc
            titleTextView.text = items[idx].homeNormalTitle
            titleTextView.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.A185hhAhh6h))
            descTextView.text = items[idx].normalDesc
            ViewUtils.invisibleView(leftArrowView)
            ViewUtils.invisibleView(rightArrowView)
        }

        rootContainer.setOnClickListener { itemClickListener?.onItemClick(items[idx].id) }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
