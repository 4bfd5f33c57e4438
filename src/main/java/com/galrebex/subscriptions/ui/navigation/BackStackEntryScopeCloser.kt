package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer that releases the Koin scope of the back stack entry when the entry is destroyed.
 */
internal class BackStackEntryScopeCloser(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs when the observed lifecycle is destroyed. The id is looked up from the entry, so only
     * that entry's scope is addressed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
