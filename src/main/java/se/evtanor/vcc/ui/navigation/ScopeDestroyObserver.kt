package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer that deletes the per-destination [Scope] keyed on
 * the bound [NavBackStackEntry] once that entry is destroyed.
 */
class ScopeDestroyObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Recomputes the id from the entry and deletes that scope, dropping everything declared in it.
     * Runs on the observed owner's destroy, using the id NavBackStackScope.scopeIdOf derives from
     * entry.
     * Only onDestroy acts, so earlier lifecycle events keep the scope. The id is rebuilt from the
     * entry so it matches the id used at creation.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        scope.getKoin().deleteScope(scopeId)
    }
}
