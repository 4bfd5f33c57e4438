/*
 * Lifecycle observer that deletes a back stack entry's Koin scope when the entry is destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeEntryDestroyObserver(val scope: Scope, val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is recomputed from the entry, and the held scope is used only to reach Koin.
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
