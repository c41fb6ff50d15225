package app.about

import EdddE349dd6.BaseViewModel
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the About page: the app's icon, name and version, as the system reports them. */
class AboutViewModel(application: Application) : BaseViewModel(application) {
    val appIcon = MutableStateFlow(application.applicationInfo.loadIcon(application.packageManager))
    val appName = MutableStateFlow(application.applicationInfo.loadLabel(application.packageManager))
    /**
     * Read once when the model is made; the flows do not follow later changes.
     */
    val versionName = MutableStateFlow(application.packageManager.getPackageInfo(application.packageName, 0).versionName)
}
