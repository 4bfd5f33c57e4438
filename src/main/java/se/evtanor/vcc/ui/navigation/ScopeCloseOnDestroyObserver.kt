package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Deletes the scope bound to the back stack entry once its lifecycle is destroyed.
class ScopeCloseOnDestroyObserver(
    val scope: Scope,
    val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The scope to delete is found by the entry's id, not taken from the held scope. The held
        // scope only supplies the Koin instance.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
