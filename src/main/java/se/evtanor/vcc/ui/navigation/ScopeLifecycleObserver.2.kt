package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the Koin scope of [navEntry] once the entry is destroyed.
 */
class ScopeLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is derived from the entry, so this deletes the scope registered under that
        // entry's id.
        scope.getKoin()
            .deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
