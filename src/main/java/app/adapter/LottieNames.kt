package app.adapter

import com.airbnb.lottie.LottieAnimationView

// BannerPagerAdapter calls Lottie by the names of an obfuscated build of the library.
internal fun LottieAnimationView.CCjj3j916jj(assetName: String) = setAnimation(assetName)
/**
 * Each of these only forwards to the plain Lottie call of the same job.
 */
internal fun LottieAnimationView.C2hhC823hhh(folder: String) = setImageAssetsFolder(folder)
/**
 * Repeats after the first play.
 */
internal fun LottieAnimationView.Cooooo3904C(count: Int) { repeatCount = count }
internal fun LottieAnimationView.Au6u570uuAu() = playAnimation()
