package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Deletes by the id recomputed from the entry, the same id the scope was created under. This
     * runs once, when the entry is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(navEntry)
        )
    }
}
