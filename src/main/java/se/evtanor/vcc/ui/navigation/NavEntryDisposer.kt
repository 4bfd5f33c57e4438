/*
 * Lifecycle observer that drops the Koin scope keyed to one back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Cleans up a [NavBackStackEntry] scope when the entry is destroyed.
 */
class NavEntryDisposer(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The held scope is only used to reach Koin. The deleted scope is the one whose id is
        // derived from entry.
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
