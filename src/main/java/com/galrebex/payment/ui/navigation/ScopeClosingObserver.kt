/*
 * Lifecycle observer that deletes the Koin scope belonging to a back stack entry once the observed
 * lifecycle is destroyed.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class ScopeClosingObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from navEntry; the held scope only serves to reach Koin.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
