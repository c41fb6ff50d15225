package app.ads.splash

internal object RequestCodeSelector : () -> Int {
    override fun invoke(): Int = if (isVibrateEnabled()) 1022 else 1020
}
