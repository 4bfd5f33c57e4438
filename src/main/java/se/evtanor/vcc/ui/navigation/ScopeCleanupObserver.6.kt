package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCleanupObserver(val scope: Scope, val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    /**
     * The id comes from entry, not owner, so the observer must be attached to that entry's
     * lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.scopeIdOf(entry)
        scope.l().d(scopeId)
    }
}
