package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer that hooks into the onDestroy lifecycle event and releases the koin-scope
 * bound to the navBackStackEntry.
 */
class ScopeReleaseObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
): DefaultLifecycleObserver {
    /**
     * Runs when the entry's lifecycle is destroyed; the scope id comes from the entry via
     * NavBackStackScope.scopeIdOf.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
