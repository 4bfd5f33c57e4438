package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/** Cleans up the scope tied to [entry] when the entry is destroyed. */
/**
 * A [DefaultLifecycleObserver] that releases the Koin scope of a [NavBackStackEntry] when the observed
 * lifecycle is destroyed.
 *
 * @property scope The Koin [Scope] through which the entry's scope is released.
 * @property entry The [NavBackStackEntry] whose scope this observer is responsible for.
 */
class ScopeCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Called once, when the entry's lifecycle reaches DESTROYED.
     * Only the destroy event is handled, so other lifecycle events leave the entry's scope in
     * place. The id is computed from entry at destroy time through the shared
     * NavBackStackScope object.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from the stored entry; owner is not used.
        val scopeId = NavBackStackScope.scopeIdOf(entry)
        scope.getKoin().deleteScope(scopeId)
    }
}
