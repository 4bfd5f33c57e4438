/*
 * Lifecycle observer that, when the watched owner is destroyed, deletes the Koin scope whose id
 * NavBackStackScope gives for the stored navigation entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class OrderStatusLifecycleObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(navEntry))
    }

}
