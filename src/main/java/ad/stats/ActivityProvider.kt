package ad.stats

import android.app.Activity

interface ActivityProvider {
    fun getCurrentActivity(): Activity?
}
