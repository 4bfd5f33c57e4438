package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Observes the lifecycle of the screen showing the backstackEntry.
 * When it is DESTROYED closes the Scope with any of the dependencies.
 * Deletes the scope belonging to the [NavBackStackEntry]
 * when the observed lifecycle is destroyed.
 */
class ScopeCloseObserver(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * Runs when the observed owner reaches DESTROYED. The scope id comes from this entry, so
     * register the observer with the entry it was built for.
     * The deleted scope is found by the entry's id; [scope] is used only to reach Koin, and
     * [owner] is ignored.
     * Deletes by the id recomputed from the entry, so the scope registered under that id is removed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(backStackEntry),
        )
    }
}
