/*
 * Stores the Application and AdConfig in AppContext when start runs. setStrategy then saves the
 * strategy and starts GatherEntry using that stored context and debug flag.
 */
package ad.stats

import android.app.Application
import com.b.w.core.detail.GatherEntry

class PangleClusterInitializer : AppConduct {
    override fun setStrategy(strategy: String) {
        StrategyManager.getInstance().setStrategy(strategy)
        // appConfig!! throws if start has not run yet, so start must be called before setStrategy.
        GatherEntry.init(AppContext.appContext, AppContext.appConfig!!.debug)
    }

    override fun start(application: Application, clusterConfig: AdConfig) {
        //设置全局使用的application和config
        AppContext.appContext = application
        AppContext.appConfig = clusterConfig
        if (clusterConfig.checkPanglePluginVersionSwitch != null) {
            GatherEntry.setCheckPanglePluginVersionExistingSwitch(clusterConfig.checkPanglePluginVersionSwitch)
        }
    }
}
