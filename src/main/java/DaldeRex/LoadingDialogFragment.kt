package DaldeRex

import app.ads.flow.AdLoadListener
import app.ads.flow.AdLoadListener as AdListener
import app.ads.AdPresenter
import ads.listener.AnalyticsReporter
import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.ForegroundTracker
import ad.stats.StringChecker
import com.b.w.mobile.databinding.DialogBaseCombinedDesignV7Binding
import com.host.mobile.ui.core.createRewardFragment
import ads.error.AppError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import app.constants.TaskController
import app.constants.TaskManager
import app.file.ViewUtils

class LoadingDialogFragment : BaseBindingDialogFragment<DialogBaseCombinedDesignV7Binding>() {
    private object AdViewProvider : (() -> BaseBindingDialogFragment<*>) {
        override fun invoke(): BaseBindingDialogFragment<*> = createRewardFragment()
    }

    override fun setupViews() {
        showLoadingAnimations()
        startSplashTimer()
    }

    private fun showLoadingAnimations() {
        val (openPullAnim, openAlphaAnim) = createOpenAnimations()
        val (bottomAlphaAnim, bottomPullAnim) = createClosingAnimations()

        // Restart each pair together once its lead animation ends
        openPullAnim.addListener(startOnEnd(openPullAnim, openAlphaAnim))
        bottomAlphaAnim.addListener(startOnEnd(bottomAlphaAnim, bottomPullAnim))

        lifecycleScope.launch {
            delay(100)
            ViewUtils.slideIn(binding.pullView)
            ViewUtils.fadeIn(binding.titleView)
            ViewUtils.fadeIn(binding.subtitleView)
            ViewUtils.fadeIn(binding.progressView)
            ViewUtils.fadeIn(binding.splashView2)
            delay(50)
            openPullAnim.start()
            openAlphaAnim.start()
            delay(50)
            bottomAlphaAnim.start()
        }
    }

    private fun startOnEnd(first: ObjectAnimator, second: ObjectAnimator): Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                first.start()
                second.start()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        }

    private fun createOpenAnimations(): Pair<ObjectAnimator, ObjectAnimator> {
        val galleryViews = arrayOf(binding.subtitleView, binding.pullView, binding.progressView)
        val titleViews = arrayOf(binding.titleView)
        return AnimationHelper.createOpenAnimationSet(galleryViews, titleViews)
    }

    private fun createClosingAnimations(): Pair<ObjectAnimator, ObjectAnimator> {
        return AnimationHelper.createClosingAnimationSet(arrayOf(binding.splashView2))
    }

    private fun startSplashTimer() {
        lifecycleScope.launch {
            delay(200)
            binding.adLoader.load()
        }

        lifecycleScope.launch {
            TaskManager.Defaults.finishTaskDefault(TaskController, useLoading = true)
        }
    }

    object AdCallbacks {
        object Listeners {
            object Loading {
                object Showing {
                    class AdShowListener(
                        private val f: LoadingDialogFragment
                    ) : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdPresenter) {
                            AnalyticsReporter.instance.reportLoad(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                            ForegroundTracker.instance.currentActivity?.let { activity ->
                                adFlyweight.show(activity, f.binding.adContainer, object : AdListener {
                                    override fun onAdReady(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        StringChecker.checkNotNull(
                                            "", "", uuid,
                                            "", "", adId,
                                            "", "", requestId
                                        )
                                        AnalyticsReporter.instance.reportReadyEvent(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                    }

                                    override fun onAdError(adError: AppError) {
                                    }

                                    override fun onAdShown() {
                                    }

                                    override fun onAdClosed() {
                                        AnalyticsReporter.instance.reportEvent(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                    }
                                })
                            }
                        }

                        override fun onAdFailed() {
                        }
                    }
                }
            }
        }
    }
}
