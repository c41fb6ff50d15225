package app.permission

import databinding.LocationPermissionBinding
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import eventbus.EventBus
import eventbus.ServiceLocator
import app.ads2.HintFragment2 as HintFragment
import helper.DialogHelper
import events.CustomEvent
import ads.listener.AnalyticsReporter as Analytics
import app.ads.splash.disableAutoUpdate
import wifi.WifiHelper
import app.strings.StringDecoder2
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import com.host.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers

class LocationPermissionActivity : BaseActivity() {
    override val binding: LocationPermissionBinding by lazy { LocationPermissionBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by viewModels()
    override fun screenName(): String = StringDecoder2.decode("",
        "")
    val permissionDialog: HintFragment by lazy {
        HintFragment.newInstance(
            StringDecoder2.decode("",
                ""),
            StringDecoder2.decode("",
                "")
        )
    }

    override fun setupViews() {
        disableAutoUpdate()

        ServiceLocator.get(EventBus::class.java).subscribe(this, CustomEvent::class.java.name, Lifecycle.State.DESTROYED, Dispatchers.Main.immediate, false) { _: CustomEvent ->
            Analytics.reportCustomEvent(screenName() + StringDecoder2.decode("",
                ""))
        }

        DialogHelper.setEdgeToEdge(this, true)

        (binding.btnCancel.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, DialogHelper.getStatusBarHeight(this), resources.getDimension(R.dimen.hotel_dimen).toInt(), 0)

        with(binding) {
            btnCancel.setOnClickListener { onCancelClick(it) }
            btnSkip.setOnClickListener { onSkipClick(it) }
            btnAllow.setOnClickListener { onAllowClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        Analytics.reportCustomEvent(screenName() + StringDecoder2.decode("",
            ""))
        finish()
    }

    private fun onSkipClick(view: View) {
        Analytics.reportCustomEvent(screenName() + StringDecoder2.decode("",
            ""))
        finish()
    }

    private fun onAllowClick(view: View) {
        Analytics.reportCustomEvent(screenName() + StringDecoder2.decode("",
            ""))
        if(!WifiHelper.isWifiEnabled2()) {
            if(!WifiHelper.setWifiEnabled2(true)) {
                Analytics.reportEventAndDispatch(screenName() + StringDecoder2.decode("",
                    ""))
                // Request code 1001: return from the system screen opened here
                startActivityForResult(Intent(StringDecoder2.decode("",
                    "")), 1001)
            } else {
                requestLocationPermission()
            }
        } else {
            requestLocationPermission()
        }
    }

    fun requestLocationPermission() {
        // Request code 1002: answered in onRequestPermissionsResult
        ActivityCompat.requestPermissions(this, arrayOf(
            StringDecoder2.decode("",
                ""),
            StringDecoder2.decode("",
                "")), 1002)
        permissionDialog.show(supportFragmentManager, StringDecoder2.decode("",
            ""))
    }

    fun navigateToNext() {
        startActivity(Intent(this, WifiScanActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1001) {
            if (WifiHelper.isWifiEnabled2()) {
                requestLocationPermission()
            }
        }
    }

    override fun onBackPressed() {
        Analytics.reportCustomEvent(screenName() + StringDecoder2.decode("",
            ""))
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                permissionDialog.dismissAllowingStateLoss()
                Analytics.reportEventAndDispatch(screenName() + StringDecoder2.decode("",
                    ""))
                navigateToNext()
            } else {
                Analytics.reportEventAndDispatch(screenName() + StringDecoder2.decode("",
                    ""))
                finish()
            }
        }
    }
}
