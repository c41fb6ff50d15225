/*
 * Contract for setting up with the application, building a Module from a context, and releasing.
 */
package EdddE349dd6

import android.app.Application
import android.content.Context
import module.Module

interface ModuleInitializer {
    fun initialize(application: Application)

    fun createModule(context: Context): Module

    fun release(application: Application)
}
