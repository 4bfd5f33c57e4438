/*
 * Ties a Koin scope's lifetime to a back-stack entry. When the observed lifecycle reaches
 * onDestroy, the scope whose id NavBackStackScope derives from the entry is deleted through the
 * held scope's Koin.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class ScopeDestroyObserver(
    scope: Scope,
    entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    val scope: Scope = scope
    val entry: NavBackStackEntry = entry

    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
