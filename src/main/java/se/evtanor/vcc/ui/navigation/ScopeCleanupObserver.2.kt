package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class ScopeCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Uses the same id function as scope creation, so the scope made for this entry is the one
     * deleted.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
