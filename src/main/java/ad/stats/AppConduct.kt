package ad.stats

import android.app.Application

/**
 * The ad cluster's start-up hooks, which AdSdk drives through AppConductProxy.
 */
interface AppConduct {
    fun start(application: Application, clusterConfig: AdConfig)

    /**
     * The strategy is passed through as an unparsed string.
     */
    fun setStrategy(strategy: String)
}
