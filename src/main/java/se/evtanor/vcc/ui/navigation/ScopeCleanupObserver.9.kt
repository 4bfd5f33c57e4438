package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope is found again by the entry's id, the same id used to look it up or create it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope
                .scopeIdOf(navEntry)
        )
    }
}
