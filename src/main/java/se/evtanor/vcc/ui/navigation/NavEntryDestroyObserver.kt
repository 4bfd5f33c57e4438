package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryDestroyObserver(val scope: Scope, val navEntry: NavBackStackEntry) : DefaultLifecycleObserver {
    /**
     * The scope id comes from navEntry, not from owner, so this always targets the entry it was
     * built with.
     * This runs when the entry's lifecycle is destroyed, and the id is derived from navEntry
     * through scopeIdOf.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from NavBackStackScope.scopeIdOf, so it must match how this entry's scope
        // was keyed.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
