/*
 * Shared ViewModel base that looks up string resources through the application context.
 */
package EdddE349dd6

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun getString2(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }
}
