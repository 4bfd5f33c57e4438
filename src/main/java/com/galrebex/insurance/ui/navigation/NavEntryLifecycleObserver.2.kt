package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Deletes the Koin scope keyed by this entry once it is destroyed, releasing its scoped
     * instances.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
