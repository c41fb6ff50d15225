package EdddE349dd6

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import ads.listener.AnalyticsReporter

/**
 * Base of the app's screens: shows the screen's binding, runs the set-up hook the screen overrides,
 * and reports page enter/exit under the screen's page name.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Reset on each resume, so onPause reports only the time since the last resume. Paused time
     * never counts.
     */
    private var startTimeMillis = 0L
    private var loadingView: ProgressBar? = null

    open val binding: ViewBinding? get() = null
    open val viewModel: ViewModel? get() = null
    open fun provideBinding(): ViewBinding? = null
    open fun provideViewModel(): ViewModel? = null
    open fun getViewBinding(): ViewBinding? = null

    /**
     * Each name below defaults to the one above it. Overriding a link changes every name below it,
     * and getPageName() names the page enter and exit reports.
     */
    open fun getLogTag(): String = javaClass.simpleName
    open fun screenName(): String = getLogTag()
    open fun pageName(): String = screenName()
    open fun getPageName(): String = pageName()
    open fun getPageTitle(): String = getPageName()
    open fun getStatusId(): String = getPageName()
    open val eventPrefix: String get() = getPageName()
    open fun eventKey(): String = eventPrefix
    open val backgroundColor: Int get() = 0

    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupContent() {}
    open fun loadFragment() {}
    open fun setupScreen() {}
    open fun isTabSwitchEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding ?: provideBinding() ?: getViewBinding())?.let { setContentView(it.root) }
        // 0 keeps the theme's background, so a fully transparent colour cannot be set through this
        // property.
        if (backgroundColor != 0) window.decorView.setBackgroundColor(backgroundColor)
        // The hooks run in this fixed order, after the content view is set, so each of them can
        // find the binding's views.
        initView()
        initViews()
        setupViews()
        setupContent()
        loadFragment()
        setupScreen()
    }

    override fun onResume() {
        super.onResume()
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the
        // reported durations stay true.
        startTimeMillis = SystemClock.elapsedRealtime()
        AnalyticsReporter.reportPageEnter(getPageName())
    }

    override fun onPause() {
        super.onPause()
        AnalyticsReporter.reportPageExit(getPageName(), SystemClock.elapsedRealtime() - startTimeMillis)
    }

    /** Shows a spinner over the screen until dismissLoading(). */
    fun showLoading() {
        // A second call while the spinner is shown adds no second spinner.
        if (loadingView != null) return
        // Before any content frame exists, no spinner is added.
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        loadingView = ProgressBar(this).also {
            content.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun dismissLoading() {
        // The spinner is removed from whatever parent holds it. Calling this with no spinner shown
        // does nothing.
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loadingView = null
    }

    open fun showMenu() = openOptionsMenu()
    open fun openNavigationDrawer() = showMenu()
    open fun showSearch() {
        onSearchRequested()
    }
    open fun showSearchWithHint(hintText: String, fragmentManager: FragmentManager) =
        startSearch(hintText, true, null, false)
    open fun showSearchWithHintRes(@StringRes hintTextRes: Int, fragmentManager: FragmentManager) =
        showSearchWithHint(getString(hintTextRes), fragmentManager)
}
