package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class ScopeCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * The id comes from entry alone, so the same scope is targeted no matter which owner reports
     * the destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(entry))
    }
}
