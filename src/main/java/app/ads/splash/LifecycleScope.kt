package app.ads.splash

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of a lifecycle owner, reached as the first commit's compiled calls do: a hidden
 * name pair (the null-check message of the owner) and the owner twice (lifecycle.LifecycleScope and
 * appstate.LifecycleScope are this object).
 */
object LifecycleScope {
    /**
     * Only scopeOwner is used; encoded, key and owner are ignored, so the scope belongs to the
     * last argument.
     */
    fun scopeOf(encoded: String, key: String, owner: LifecycleOwner, scopeOwner: LifecycleOwner): LifecycleCoroutineScope =
        scopeOwner.lifecycleScope

    /**
     * of and getScope are plain aliases of scopeOf.
     */
    fun of(encoded: String, key: String, owner: LifecycleOwner, scopeOwner: LifecycleOwner) = scopeOf(encoded, key, owner, scopeOwner)

    fun getScope(encoded: String, key: String, owner: LifecycleOwner, scopeOwner: LifecycleOwner) = scopeOf(encoded, key, owner, scopeOwner)
}
