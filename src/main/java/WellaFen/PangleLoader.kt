/*
 * Reads the class loader and version of the Pangle plugin through static methods of
 * com.bytedance.pangle.Zeus, using the plugin name com.byted.pangle. Both methods catch any
 * exception, print its stack trace and return a fallback value.
 */
package WellaFen

/**
 * 通过反射读取 Pangle 插件的信息
 */
object PangleLoader {

    /**
     * Reads the private mClassLoader field declared on the plugin object's own class; a missing
     * plugin, missing field or non-ClassLoader value yields null.
     */
    fun getPluginClassLoader(): ClassLoader? {
        return try {
            val zeusClass = Class.forName("com.bytedance.pangle.Zeus")
            val getPluginMethod = zeusClass.getDeclaredMethod("getPlugin", String::class.java)
            getPluginMethod.isAccessible = true
            val plugin = getPluginMethod.invoke(null, "com.byted.pangle")
            val f = plugin.javaClass.getDeclaredField("mClassLoader")
            f.isAccessible = true
            f[plugin] as? ClassLoader
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns -1 when the plugin is absent or reflection fails. It returns getVersion only when
     * that is non-zero and isPluginInstalled is true; otherwise it returns getApiVersionCode, or
     * -1 if that is not an Int.
     */
    fun getPluginVersion(): Int {
        var version = -1
        try {
            val zeusClass = Class.forName("com.bytedance.pangle.Zeus")
            val getPluginMethod = zeusClass.getDeclaredMethod("getPlugin", String::class.java)
            getPluginMethod.isAccessible = true
            val plugin = getPluginMethod.invoke(null, "com.byted.pangle") ?: return -1
            val getVersionMethod = plugin.javaClass.getDeclaredMethod("getVersion")
            getVersionMethod.isAccessible = true
            // A non-Int result is treated as 0, which skips straight to the API version code.
            val pluginVersion = getVersionMethod.invoke(plugin) as? Int ?: 0
            if (pluginVersion != 0) {
                val isPluginInstalledMethod =
                    zeusClass.getDeclaredMethod("isPluginInstalled", String::class.java)
                isPluginInstalledMethod.isAccessible = true
                val installed = isPluginInstalledMethod.invoke(null, "com.byted.pangle")
                if (installed as? Boolean == true) return pluginVersion
            }
            val getApiVersionCode = plugin.javaClass.getDeclaredMethod("getApiVersionCode")
            getApiVersionCode.isAccessible = true
            version = getApiVersionCode.invoke(plugin) as? Int ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }
}
