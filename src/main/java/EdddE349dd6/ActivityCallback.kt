/*
 * Single-method fun interface, so a lambda taking a FragmentActivity can implement it.
 */
package EdddE349dd6

import androidx.fragment.app.FragmentActivity

fun interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
