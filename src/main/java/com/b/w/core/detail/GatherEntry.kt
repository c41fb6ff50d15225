package com.b.w.core.detail

import WellaFen.AdObjectGatherer
import WellaFen.PangleGatherer
import android.content.Context
import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import model.Reflector

/**
 * Entry of the ad gather module: reads what an SDK's ad object holds (app, title, urls, price)
 * into a map, for the adapters' load reports. A failure of the reflection gives null.
 */
object GatherEntry {
    private var context: Context? = null
    private var debug = false
    private var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
        this.context = context
        this.debug = debug
    }

    @JvmStatic
    fun setCheckPanglePluginVersionExistingSwitch(pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch?) {
        this.pluginVersionSwitch = pluginVersionSwitch
    }

    @JvmStatic
    fun gather(ad: Any?): Map<*, *>? = runCatching { AdObjectGatherer.gather(ad) }.getOrNull()

    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<*, *>? = runCatching { PangleGatherer.gather(ad) }.getOrNull()

    @JvmStatic
    fun getRequestId(ad: Any?): String? =
        runCatching { Reflector.findFieldOrNull(Reflector.create(ad), "requestId").asString() }.getOrNull()
}
