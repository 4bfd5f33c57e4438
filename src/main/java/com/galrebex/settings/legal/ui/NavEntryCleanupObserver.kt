/*
 * When the observed lifecycle is destroyed, deletes from Koin the scope whose id
 * NavBackStackScope.scopeId derives from the stored navigation entry.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryCleanupObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
    }

}
