/*
 * Callback contract for handling a received intent together with its context.
 */
package EdddE349dd6

import android.content.Context
import android.content.Intent

interface IntentReceiver {
    fun onReceive(context: Context, intent: Intent)
}
