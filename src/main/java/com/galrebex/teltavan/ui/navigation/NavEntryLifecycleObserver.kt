package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the Koin scope of the navigation entry once its lifecycle is destroyed.
 */
private class NavEntryLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Called when the entry's lifecycle is destroyed; the scope to delete is identified by
     * scopeIdOf on this same entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(navEntry),
        )
    }
}
