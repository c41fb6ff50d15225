package app.ads

import ads.error.AppError as AdError2

interface AdDismissListener {
    fun onFailed(adError: AdError2)
    fun onDismissed()
}
