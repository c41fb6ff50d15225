package ad.stats

import android.app.Application

/**
 * Hands AdSdk's calls to the cluster's AppConduct (PangleClusterInitializer).
 */
class AppConductProxy private constructor(private val conduct: AppConduct) {

    fun init(application: Application, clusterConfig: AdConfig) {
        conduct.start(application, clusterConfig)
    }

    fun setStrategy(strategy: String) {
        conduct.setStrategy(strategy)
    }

    companion object {
        /**
         * Built on the first getInstance(), under the lock that lazy takes by default. The private
         * constructor means it always wraps a PangleClusterInitializer.
         */
        private val lazyInstance by lazy { AppConductProxy(PangleClusterInitializer()) }

        @JvmStatic
        fun getInstance(): AppConductProxy = lazyInstance
    }
}
