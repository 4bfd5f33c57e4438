package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class NavEntryDestroyObserver (
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * This runs when the entry's lifecycle is destroyed, and the id is derived from navEntry
     * through scopeIdOf.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(navEntry))
    }
}
