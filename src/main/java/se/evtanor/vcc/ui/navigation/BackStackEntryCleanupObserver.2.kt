package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Observer that deletes the Koin scope belonging to [entry] when its lifecycle is destroyed.
 */
class BackStackEntryCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Called when the entry's lifecycle is destroyed; the id passed on comes from this same entry
     * through NavBackStackScope.scopeIdOf.
     */
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(entry))
    }
}
