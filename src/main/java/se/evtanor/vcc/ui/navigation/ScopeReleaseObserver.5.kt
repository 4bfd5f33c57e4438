package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

class ScopeReleaseObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {

    /**
     * When the entry is destroyed, its Koin scope is deleted so scoped instances do not outlive
     * it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
