package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

private class ScopeDestroyObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    // Drops the Koin scope bound to the back stack entry once it is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        // The key must come from the same entry the scope was created for, or no scope is deleted.
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(entry))
    }
}
