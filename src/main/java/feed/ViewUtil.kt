package feed

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    /**
     * Does nothing for a null view or for a parent that is not a ViewGroup.
     */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
