/*
 * Deletes the Koin scope tied to one back stack entry when the observed lifecycle is destroyed,
 * using an id derived from that entry.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavBackStackEntryObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }

}
