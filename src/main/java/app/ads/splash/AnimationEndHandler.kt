package app.ads.splash

import android.animation.Animator
import android.content.Intent
import app.strings.StringDecoder2

private class AnimationEndHandler(private val splash: SplashActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        splash.startActivityForResult(
            Intent()
                .setClass(
                    splash,
                    InterstitialAdActivity::class.java
                )
                .putExtra(
                    StringDecoder2.decode("", ""),
                    splash.sourceName
                )
                .putExtra(
                    StringDecoder2.decode("", ""),
                    splash.getOptionId()
                ),
            1001
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
