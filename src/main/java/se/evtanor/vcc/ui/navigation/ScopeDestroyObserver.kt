package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeDestroyObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Recomputes the id from the entry and deletes that scope, dropping everything declared in it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        scope.getKoin().deleteScope(scopeId)
    }
}
