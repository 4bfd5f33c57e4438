/*
 * Observer that, when the owner is destroyed, asks Koin to delete the scope keyed by
 * NavBackStackScope.scopeIdOf for the given entry.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class WelcomeScopeReleaseObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin()
            .deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
