/*
 * Deletes the Koin scope tied to a back-stack entry when the observed lifecycle reaches destroy.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class SoldeRoEntryObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The scope id is derived from the entry, so this must be the entry the scope was created
        // for.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
