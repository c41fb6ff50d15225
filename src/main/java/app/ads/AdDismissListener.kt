package app.ads

import ads.error.AppError

interface AdDismissListener {
    fun onFailed(adError: AppError)
    fun onDismissed()
}
