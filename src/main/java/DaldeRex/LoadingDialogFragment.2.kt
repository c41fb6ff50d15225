package DaldeRex

import DaldeRex.LoadingDialogBinding

import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.ConfigManager

import app.ads.AdPresenter
import toast.ToastHelper.show as showMessage

import app.file.Countdown
import app.file.AppContextHolder
import viewext.gone
import viewext.invisible
import viewext.visible

import app.strings.StringDecoder2

import ads.listener.AnalyticsReporter

import app.ads.flow.AdListener
import app.ads.flow.AdManager

import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.showTaskDialog
import com.host.mobile.ui.core.createRewardFragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class LoadingDialogFragment : BaseBindingFragment<LoadingDialogBinding>() {

    override val logTag: String get() = StringDecoder2.decode(
        "",
        ""
    )

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int get() = Gravity.TOP

    override val dimAmount: Float get() = 0.9f


    private var animationStartTime = 0L
    internal val adHolder: BaseBindingDialogFragment<*> by lazy { AdViewProvider() }
    private object AdViewProvider : (() -> BaseBindingDialogFragment<*>) {
        override fun invoke(): BaseBindingDialogFragment<*> = createRewardFragment()
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        isCancelable = false

        val overlayFadeInAnimation = ObjectAnimator.ofFloat(
            binding.overlay,
            StringDecoder2.decode("", ""),
            0f, 1f
        ).apply {
            duration = 250 * speedScale
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animationStartTime = System.currentTimeMillis()
                    binding.sparkleView.play()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val lottieIconAlphaIn = ObjectAnimator.ofFloat(
            binding.icon,
            StringDecoder2.decode("", ""),
            0.15f, 1f
        ).apply {
            duration = 150 * speedScale
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.icon.visible()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val iconRotateAnimation = ObjectAnimator.ofFloat(
            binding.icon,
            StringDecoder2.decode("", ""),
            0f, 360f
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = 300 * speedScale
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    lifecycleScope.launch { DelayedAdLoad() }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val pulseViewScaleXUp = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            0.15f, 1.1f
        ).apply {
            duration = 300 * speedScale
        }
        val pulseViewScaleYUp = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            0.15f, 1.1f
        ).apply {
            duration = 300 * speedScale
        }

        val pulseViewScaleXBack = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            1.1f, 0.95f
        ).apply {
            duration = 230 * speedScale
        }
        val pulseViewScaleYBack = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            1.1f, 0.95f
        ).apply {
            duration = 230 * speedScale
        }

        val pulseViewScaleXForward = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            0.95f, 1.02f
        ).apply {
            duration = 150 * speedScale
        }
        val pulseViewScaleYForward = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            0.95f, 1.02f
        ).apply {
            duration = 150 * speedScale
        }

        val glowViewBloom = ObjectAnimator.ofFloat(
            binding.glowView,
            StringDecoder2.decode("", ""),
            0.15f, 1f
        ).apply {
            duration = 150 * speedScale
        }


        val pulseViewScaleXNormal = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            1.02f, 1f
        ).apply {
            duration = 190 * speedScale
        }
        val pulseViewScaleYNormal = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder2.decode("", ""),
            1.02f, 1f
        ).apply {
            duration = 190 * speedScale
        }

        val slideViewTranslationXForward = ObjectAnimator.ofFloat(
            binding.slideView,
            StringDecoder2.decode("", ""),
            0f, -resources.getDimension(R.dimen.slide_distance)
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = 150 * speedScale
        }
        val slideViewAlphaFade = ObjectAnimator.ofFloat(
            binding.slideView,
            StringDecoder2.decode("", ""),
            1f, 0f
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = 150 * speedScale
        }

        val fadeViewAlphaIn = ObjectAnimator.ofFloat(
            binding.fadeView,
            StringDecoder2.decode("", ""),
            0.15f, 1f
        ).apply {
            duration = 230 * speedScale
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.fadeView.visible()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // Each pulse step starts the next pair of scale animations when it ends
        pulseViewScaleYUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                pulseViewScaleXBack.start()
                pulseViewScaleYBack.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        pulseViewScaleYBack.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                pulseViewScaleXForward.start()
                pulseViewScaleYForward.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        pulseViewScaleYForward.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.glowView.visible()
                glowViewBloom.start()
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        pulseViewScaleYForward.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                pulseViewScaleXNormal.start()
                pulseViewScaleYNormal.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.gone()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        pulseViewScaleYNormal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    OpenAnimSequence(
                        slideViewTranslationXForward,
                        slideViewAlphaFade,
                        fadeViewAlphaIn
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Start animations
        overlayFadeInAnimation.start()
        lottieIconAlphaIn.start()
        iconRotateAnimation.start()
        pulseViewScaleXUp.start()
        pulseViewScaleYUp.start()

        binding.ratioText.text =
            (ConfigManager.getAppSettings().noviceRewardShow.toFloat() / ConfigManager.getAppSettings().tokenRate).toString()

        Countdown.countdown(
            7, lifecycleScope,
            onTick = {
                binding.countdownText.text = "$it" + StringDecoder2.decode(
                    "",
                    ""
                )
            },
            onComplete = { if (binding.closeButton.isClickable) binding.closeButton.performClick() }
        )

        Countdown.countdown(
            60, lifecycleScope,
            onTick = {
                binding.timeText.text = StringDecoder2.decode(
                    "",
                    ""
                ) + (if (it < 10) "0$it" else it.toString()) + StringDecoder2.decode(
                    "",
                    ""
                )
            },
            onComplete = { if (binding.closeButton.isClickable) binding.closeButton.performClick() }
        )
        binding.closeButton.setOnClickListener {
            it.isClickable = false
            showAd()
        }
    }

    override fun setupView() {
        lifecycleScope.launch { ShowAdSplashCoroutine() }
        activity?.showTaskDialog()
        dismissAllowingStateLoss()
    }

    private val speedScale = 1L

    private fun showAd() {
        adHolder.show(
            requireActivity().supportFragmentManager,
            StringDecoder2.decode("", "")
        )
        binding.contentView.invisible()
        AnalyticsReporter.trackEvent(
            StringDecoder2.decode(
                "",
                ""
            )
        )

        AdManager.instance.loadAd(
            2001,
            listener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    AnalyticsReporter.reportEvent(
                        StringDecoder2.decode(
                            "",
                            ""
                        )
                    )
                    AdManager.instance.preloadAd(1022)
                    lifecycleScope.launch { DelayedAdShowTask(adFlyweight) }
                }

                override fun onAdFailed() {
                    adHolder.dismissAllowingStateLoss()
                    showMessage(
                        "",
                        "",
                        AppContextHolder
                    )
                    binding.closeButton.isClickable = true
                }
            },
            scope = lifecycleScope
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingDialogBinding {
        return LoadingDialogBinding.inflate(inflater, container, false)
    }


}
