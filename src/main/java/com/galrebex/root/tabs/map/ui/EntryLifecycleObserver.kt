package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Passes the entry's scope id on to the scope once the back stack entry is destroyed.
 */
class EntryLifecycleObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Called when the entry's lifecycle is destroyed. The id is recomputed from navEntry rather
     * than stored.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
    }
}
