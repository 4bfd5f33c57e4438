package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer that deletes the scope of the NavBackStackEntry when the lifecycle is
 * destroyed.
 */
private class NavEntryCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Removes the scope whose id derives from navEntry, so later lookups in it no longer resolve.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(navEntry)
        )
    }
}
