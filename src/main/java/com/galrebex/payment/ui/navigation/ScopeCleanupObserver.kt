/*
 * Deletes the Koin scope belonging to a navigation back-stack entry once the observed lifecycle
 * reaches destroy.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(private val scope: Scope, private val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is taken from entry alone; owner and the stored scope's own id play no part.
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
