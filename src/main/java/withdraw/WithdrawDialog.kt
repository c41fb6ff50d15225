package withdraw

import databinding.WithdrawDialogBinding
import EdddE349dd6.ActivityCallback
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseBindingDialogFragment
import eventbus.EventBus
import eventbus.ServiceLocator
import DorvaRen.AuthResult
import DorvaRen.WeChatLoginManager
import ads.error.AppError
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.agreement.LoginListener
import app.agreement.UserInfoHolder
import app.constants.TaskController
import app.crash.EventTracker
import util.Formatter
import app.file.AppContextHolder
import app.strings.StringDecoder
import app.wallet.withdraw.AdSettings
import app.wallet.withdraw.WithdrawCallback
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.fromJson
import app.wallet.withdraw.toJson
import com.host.mobile.ui.core.createCashAmountFragment
import com.host.mobile.ui.core.createCashRecordFragment
import kotlinx.coroutines.Dispatchers

class WithdrawDialog : BaseBindingDialogFragment<WithdrawDialogBinding>(), LoginListener {

    private var walletItemData: WithdrawItem? = null
    override val logTag: String get() = StringDecoder.decode("", "")

    override fun onLoginSuccess() {
        notifyHostHidden()
    }

    override fun onLoginError() {
        notifyHostHidden()
        EventTracker.track(
            StringDecoder.decode("", ""),
            AppContextHolder.instance
        )
    }

    override fun onLogout() {}

    override fun onSessionExpired() {}

    companion object {
        fun newInstance(walletItemData: WithdrawItem): WithdrawDialog {
            val fragment = WithdrawDialog()
            val args = Bundle()
            args.putString(
                StringDecoder.decode("", ""),
                walletItemData.toJson().toString()
            )
            fragment.arguments = args
            return fragment
        }
    }

    override val dimAmount: Float get() = 0f

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        walletItemData =
            fromJson(arguments?.getString(StringDecoder.decode("", "")))
        // Hand login results over to the login manager while this dialog is at least CREATED
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthResult ->
            activity?.let { WeChatLoginManager.handleAuthResult(it as BaseActivity, event, this@WithdrawDialog) }
        }
        val withdrawButtonAnimator = ValueAnimator.ofFloat(1.0F, 0.9F)
        withdrawButtonAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.withdrawButton.scaleX = value
            binding.withdrawButton.scaleY = value
        }
        withdrawButtonAnimator.repeatMode = ValueAnimator.REVERSE
        withdrawButtonAnimator.repeatCount = ValueAnimator.INFINITE

        val vectorIconRotationAnimator = ValueAnimator.ofFloat(360.0F)
        vectorIconRotationAnimator.addUpdateListener { animation ->
            binding.rotatingView.rotation = animation.animatedValue as Float
        }
        vectorIconRotationAnimator.interpolator = LinearInterpolator()
        vectorIconRotationAnimator.duration = 3000
        vectorIconRotationAnimator.repeatMode = ValueAnimator.RESTART
        vectorIconRotationAnimator.repeatCount = ValueAnimator.INFINITE

        val iconFadeAnimator = ValueAnimator.ofFloat(0.2F, 1.0F)
        iconFadeAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.fadeViewOne.alpha = value
            binding.fadeViewTwo.alpha = value
            binding.fadeViewThree.alpha = value
        }
        iconFadeAnimator.duration = 800
        iconFadeAnimator.repeatMode = ValueAnimator.REVERSE
        iconFadeAnimator.repeatCount = ValueAnimator.INFINITE

        val pulseEffectAnimator = ValueAnimator.ofFloat(0.3F, 1.0F)
        pulseEffectAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.pulseView.scaleX = value
            binding.pulseView.scaleY = value
            binding.pulseView.alpha = value
        }
        pulseEffectAnimator.interpolator = OvershootInterpolator()
        pulseEffectAnimator.duration = 300
        pulseEffectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                withdrawButtonAnimator.start()
                vectorIconRotationAnimator.start()
                iconFadeAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        pulseEffectAnimator.start()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                pulseEffectAnimator.cancel()
                withdrawButtonAnimator.cancel()
                vectorIconRotationAnimator.cancel()
                iconFadeAnimator.cancel()
            }
        })

        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.withdrawButton.setOnClickListener {
            if (UserInfoHolder.getUserInfo() == null) {
                WeChatLoginManager.launchWeChatLogin(requireActivity() as BaseActivity)
                return@setOnClickListener
            }
            val cashAmount = (walletItemData?.cash ?: 30).toInt()
            val cashFragment = createCashAmountFragment(cashAmount)
            cashFragment.setDismissCallback(object : ActivityCallback {
                override fun onActivity(activity2: FragmentActivity) {
                    AdManager.getInstance().loadAd(
                        2000,
                        listener = object : AdLoadListener {
                            override fun onAdLoaded(adFlyweight: AdPresenter) {
                                adFlyweight.show(activity2, binding.adContainer, object : AdLoadListener {
                                    override fun onAdReady(
                                        uuid: String, slotId: Int,
                                        platformId: Int, adId: String, price: Long,
                                        adActivityTime: Long, requestId: String
                                    ) {
                                        AdSettings.requestWithdraw(
                                            walletItemData!!,
                                            object : WithdrawCallback<WithdrawItem> {
                                                override fun onWithdrawResult(
                                                    withdrawErrorCode: WithdrawErrorCode,
                                                    withdrawItemData: WithdrawItem
                                                ) {
                                                    if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                        activity?.let { activity ->
                                                            val withdrawRecordFragment = createCashRecordFragment(
                                                                Formatter.format(withdrawItemData.cash / TaskController.getInstance().multiplier, 1).toString()
                                                            )
                                                            withdrawRecordFragment.show(activity.supportFragmentManager,
                                                                StringDecoder.decode("",
                                                                    ""
                                                                )
                                                            )
                                                        }
                                                        dismissAllowingStateLoss()
                                                    } else {
                                                        EventTracker.track(
                                                            StringDecoder.decode("", ""),
                                                            AppContextHolder.instance
                                                        )
                                                        dismissAllowingStateLoss()
                                                    }
                                                }
                                            })
                                    }

                                    override fun onAdError(adError: AppError) {
                                        EventTracker.track(StringDecoder.decode("", ""), AppContextHolder.instance)
                                    }

                                    override fun onAdShown() {}

                                    override fun onAdClosed() {}
                                })
                            }

                            override fun onAdFailed() {
                                EventTracker.track(StringDecoder.decode("", ""), AppContextHolder.instance)
                            }

                        },
                        scope = lifecycleScope
                    )
                }
            })
            cashFragment.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            AdManager.getInstance().preloadAd(2000)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawDialogBinding {
        return WithdrawDialogBinding.inflate(inflater, container, false)
    }
}
