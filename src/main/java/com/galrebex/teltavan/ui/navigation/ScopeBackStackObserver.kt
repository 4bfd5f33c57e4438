/*
 * A lifecycle observer that deletes the Koin scope belonging to a back-stack entry once the
 * observed lifecycle is destroyed, using the id NavBackStackScope derives from that entry.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeBackStackObserver(val scope: Scope, val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {
    /**
     * The owner argument is ignored; the scope id always comes from the entry given to the
     * constructor.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry),
        )
    }
}
