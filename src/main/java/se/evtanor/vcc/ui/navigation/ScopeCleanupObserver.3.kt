package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(
    private val koinScope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Drops the entry's Koin scope and its declared instances once the entry is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        koinScope.getKoin().deleteScope(NavBackStackScope.requireNavigationScopeId(navEntry))
    }
}
