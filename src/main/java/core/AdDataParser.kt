package core

import WellaFen.PangleGatherer
import WellaFen.PangleLoader

object AdDataParser {
    /** An object made by the Pangle plugin's class loader is read with PangleGatherer; others give null. */
    fun parse(obj: Any): Map<*, *>? {
        val pluginLoader = PangleLoader.getPluginClassLoader() ?: return null
        return if (obj.javaClass.classLoader == pluginLoader) PangleGatherer.gather(obj) else null
    }
}
