/*
 * Watches a back-stack entry's lifecycle and, only on destroy, passes the entry's id from
 * NavBackStackScope.scopeIdOf to the scope's l().d call.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryLifecycleObserver(
    val scope: Scope,
    val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(entry))
    }
}
