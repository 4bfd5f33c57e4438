package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * This lifecycle observer is used to clean up [Scope]s once [NavBackStackEntry] is destroyed.
 */
class NavEntryLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Runs once, when the entry's lifecycle is destroyed. The id comes from this navEntry, so it
     * matches that entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {

        // Runs when the entry reaches DESTROYED; the scope id is derived from this entry through
        // NavBackStackScope.
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(navEntry)
        )
    }
}
