package app.dialog

import databinding.AnimatedItemsDialogBinding
import databinding.AnimatedItemsItemBinding
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.BaseListAdapter
import EdddE349dd6.GridSpacingDecoration
import helper.DialogHelper
import ads.listener.AnalyticsReporter as Analytics
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimatedItemsDialog : BaseBindingDialogFragment<AnimatedItemsDialogBinding>() {

    override val logTag: String get() =
        StringDecoder.decode("", "")

    override val dimAmount get() =  0.0F
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        DialogHelper.updateSystemBars(requireActivity(), false)
        setTouchOutsideCancelable(false)
        setCancelable(false)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = ItemAdapter(requireContext())
        val spacing = resources.getDimension(R.dimen.item_spacing).toInt()
        recyclerView.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))

        val scaleAllAnimator = ValueAnimator.ofFloat(0.1f, 1.0f).apply {
            addUpdateListener { animation -> scaleAllItems(animation) }
            interpolator = OvershootInterpolator(1.25f)
            duration = 400
        }

        // Each item pulse restarts itself after a pause, so the items keep pulsing
        val scaleItem0Animator = ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f).apply {
            duration = 500
            addUpdateListener { animation -> scaleFirstItem(animation) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        startAfterDelayOne(animation)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        val scaleItem1Animator = ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f).apply {
            duration = 500
            addUpdateListener { animation -> scaleSecondItem(animation) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        startAfterDelayTwo(animation)
                    }
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        val scaleItem2Animator = ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f).apply {
            duration = 500
            addUpdateListener { animation -> scaleThirdItem(animation) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        startAfterDelayThree(animation)
                    }
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        scaleAllAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    staggeredItemStarter(scaleItem0Animator, scaleItem1Animator, scaleItem2Animator)
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        scaleAllAnimator.start()
    }

    private suspend fun startAfterDelayOne(animator: Animator) {
        delay(400)
        animator.start()
    }

    private suspend fun startAfterDelayTwo(animator: Animator) {
        delay(400)
        animator.start()
    }

    private suspend fun startAfterDelayThree(animator: Animator) {
        delay(400)
        animator.start()
    }

    private suspend fun staggeredItemStarter(
        scaleItem0Animator: ValueAnimator,
        scaleItem1Animator: ValueAnimator,
        scaleItem2Animator: ValueAnimator,
    ) {
        delay(70)
        scaleItem0Animator.start()
        delay(170)
        scaleItem1Animator.start()
        delay(170)
        scaleItem2Animator.start()
    }

    private fun scaleAllItems(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.headerView.alpha = value
        binding.footerView.alpha = value
        val layoutManager =  binding.recyclerView.layoutManager!!

        for (i in 0 until layoutManager.childCount) {
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleX = value
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleY = value
        }
    }

    private fun scaleFirstItem(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = value
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = value
    }

    private fun scaleSecondItem(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = value
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = value
    }

    private fun scaleThirdItem(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = value
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = value
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatedItemsDialogBinding {
        return AnimatedItemsDialogBinding.inflate(inflater, container, false)
    }

    inner class ItemAdapter(context: Context) : BaseListAdapter<Any, AnimatedItemsItemBinding>(context) {
        init {
            addItems(listOf("", "", ""))
        }

        override fun bindItem(viewBinding: AnimatedItemsItemBinding, data: Any) {
            viewBinding.root.setOnClickListener {
                dismissAndShowNext(it)
            }
        }

        override fun inflateBinding(parent: ViewGroup, viewType: Int): AnimatedItemsItemBinding =
            AnimatedItemsItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

        private fun dismissAndShowNext(it: View) {
            Analytics.instance.logEvent(
                StringDecoder.decode("", "")
            )
            requireActivity().supportFragmentManager
                .beginTransaction().
                remove(this@AnimatedItemsDialog).
                add(NoviceAwardDialog(), StringDecoder.decode("", "")).
                commitAllowingStateLoss()
            dismissAllowingStateLoss()
        }
    }
}
