package EdddE349dd6

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ads.listener.AnalyticsReporter
import app.file.FeatureFlags
import EdddE349dd6.ScreenScaler as ScaleHelper
import app.strings.StringDecoder2

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {  
  
    @JvmField
    var startTimeMillis = 0L  
      
    lateinit var binding: VB  
      
    open fun isTrackingEnabled(): Boolean = true  
      
    open fun shouldSendPageView(): Boolean = false  
  
    abstract fun setupViews()  
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB  
    abstract fun getPageName(): String  
  
    override fun onConfigurationChanged(newConfig: Configuration) {  
        super.onConfigurationChanged(newConfig)  
        postPopupUpdate()  
    }  
    
    /**
     * Posts the scaling update for this fragment to its view.
     */
    private fun postPopupUpdate() {
        if (context != null) {
            view?.let {
                it.post {
                    ScaleHelper.scaleFragment(this)
                }
            }
        }
    }
    
    override fun onCreateView(  
        inflater: LayoutInflater,   
        container: ViewGroup?,   
        savedInstanceState: Bundle?  
    ): View {  
        binding = inflateBinding(inflater, container)  
        return binding.root  
    }  
    
    override fun onPause() {  
        super.onPause()  
        if (isTrackingEnabled()) {  
            val duration = SystemClock.elapsedRealtime() - startTimeMillis  
            AnalyticsReporter.reportPageExit(  
                getPageName() + StringDecoder2.decode("", ""), duration  
            )  
        }  
    }  
  
    override fun onResume() {  
        super.onResume()
        if(FeatureFlags.isFeatureEnabled()) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        startTimeMillis = SystemClock.elapsedRealtime()
        if (isTrackingEnabled()) {  
            AnalyticsReporter.reportPageEnter(getPageName() + StringDecoder2.decode("", ""))  
        }  
    }  
  
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {  
        if (isTrackingEnabled()) {  
            AnalyticsReporter.reportViewCreated(getPageName() + StringDecoder2.decode("", ""))  
        }  
        setupViews()  
      
        postPopupUpdate()
    }  
      
    open fun onBindingReady() {}  
      
    fun openMenu() {  
        if (activity != null && activity is BaseActivity) {  
            (activity as BaseActivity).showMenu()  
        }  
    }  
      
    fun openDrawer() {  
        if (requireActivity() is BaseActivity) {  
            (requireActivity() as BaseActivity).openNavigationDrawer()  
        }  
    }  
      
    fun openSearch() {  
        if (activity != null && activity is BaseActivity) {  
            (activity as BaseActivity).showSearch()  
        }  
    }  
  
    fun openSearchWithHintRes(hintTextRes: Int) {  
        if (requireActivity() is BaseActivity) {  
            (requireActivity() as BaseActivity)  
                .showSearchWithHintRes(hintTextRes, requireActivity().supportFragmentManager)  
        }  
    }  
      
    fun openSearchWithHint(hintText: String = "") {  
        if (requireActivity() is BaseActivity) {  
            (requireActivity() as BaseActivity)  
                .showSearchWithHint(hintText, requireActivity().supportFragmentManager)  
        }  
    }  
      
    fun hideKeyboard() {  
        if (::binding.isInitialized) {  
            val context = context ?: return  
            (context.getSystemService(StringDecoder2.decode("", "")) as InputMethodManager)  
                .hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)  
        }  
    }  
}
