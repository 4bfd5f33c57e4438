package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeReleaseObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs on the destroy event and passes the key NavBackStackScope.scopeId builds for navEntry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
    }
}
