/*
 * When the observed lifecycle reaches destroy, deletes the Koin scope whose id NavBackStackScope
 * derives from the entry given at construction, not from the lifecycle owner.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
