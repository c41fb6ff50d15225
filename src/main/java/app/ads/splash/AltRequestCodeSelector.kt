package app.ads.splash

internal object AltRequestCodeSelector : () -> Int {
    override fun invoke(): Int = if (isVibrateEnabled()) 2001 else 2000
}
