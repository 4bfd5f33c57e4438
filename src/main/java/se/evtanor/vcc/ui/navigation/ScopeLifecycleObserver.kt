package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

/**
 * Deletes the Koin scope of [entry] once the entry is destroyed.
 */
class ScopeLifecycleObserver(val scope: Scope, val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {

    // Drops the scope tied to the back stack entry once the entry is destroyed.
    /**
     * Drops the entry's Koin scope when its lifecycle ends, so scoped instances do not outlive the
     * entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is recomputed from entry at destruction time rather than stored when the observer
        // is built.
        // The id is derived from the entry, so this deletes the scope registered under that
        // entry's id.
        scope.getKoin()
            .deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
