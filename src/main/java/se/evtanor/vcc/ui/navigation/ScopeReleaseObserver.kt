package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeReleaseObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Acts only at ON_DESTROY. The id comes from entry, not from owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(entry))
    }
}
