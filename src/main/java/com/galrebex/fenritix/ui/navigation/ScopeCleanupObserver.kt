package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/** Cleans up the scope tied to [entry] when the entry is destroyed. */
class ScopeCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Called once, when the entry's lifecycle reaches DESTROYED.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from the stored entry; owner is not used.
        val scopeId = NavBackStackScope.scopeIdOf(entry)
        scope.l().d(scopeId)
    }
}
