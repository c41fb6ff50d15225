// Stand-in for the app's billing (ad-free subscription) state: there is no store here, so it answers unpaid.
// Only a test's own call may set it.
package subscription

import androidx.annotation.VisibleForTesting

object Subscription {
    @VisibleForTesting
    var active = false

    fun isActive(): Boolean = active
}
