/*
 * Lifecycle observer that deletes the Koin scope whose id is derived from the back stack entry
 * when that entry's lifecycle reaches onDestroy, so everything declared for the entry is released
 * with it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

 class NavEntryScopeObserver(
    private val scope: Scope,
    private val entry:NavBackStackEntry
): DefaultLifecycleObserver {
    override fun onDestroy(owner:LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
