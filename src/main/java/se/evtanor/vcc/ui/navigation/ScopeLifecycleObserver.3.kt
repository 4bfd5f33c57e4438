package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeLifecycleObserver(val scope: Scope, val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    /**
     * Drops the entry's Koin scope when its lifecycle ends, so scoped instances do not outlive the
     * entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
