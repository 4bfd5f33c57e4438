package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class CancelBookingScopeObserver(val scope: Scope, val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {
    // Drops the scope bound to this back stack entry once the entry is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from the entry and must match the one this scope was opened with.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
