package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Removes the back stack entry's scope once the entry is destroyed.
class BackStackEntryCloseObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * Fires once per entry, when its lifecycle reaches DESTROYED; the scope id is taken from the
     * entry at that moment.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
