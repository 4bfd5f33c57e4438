package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class NavEntryDestroyObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope id comes from navEntry, not from owner, so this always targets the entry it was
     * built with.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(NavBackStackScope.scopeIdOf(navEntry))
    }
}
