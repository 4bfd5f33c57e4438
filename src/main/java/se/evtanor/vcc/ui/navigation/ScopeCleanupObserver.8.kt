package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer invoked when the NavBackStackEntry is destroyed;
 * it passes the entry's scope id on through the scope.
 */
class ScopeCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from the same scopeIdOf call the renderer used to find or create this
        // scope.
        scope.l().d(
            NavBackStackScope.scopeIdOf(entry)
        )
    }
}
