/*
 * Ties the teardown of a Koin scope to a lifecycle: when the observed owner is destroyed, the
 * scope whose id NavBackStackScope derives from the held entry is deleted.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class BackStackEntryDestroyObserver(
    val scope: Scope,
    val entry: NavBackStackEntry
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId: String = NavBackStackScope.instance.scopeIdOf(backStackEntry = entry)
        scope.getKoin().deleteScope(scopeId)
    }
}
