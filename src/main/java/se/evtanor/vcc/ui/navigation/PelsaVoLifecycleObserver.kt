package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Observer for cleaning up Koin scopes tied to the lifecycle of NavBackStackEntry.
 */
internal class PelsaVoLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from NavBackStackScope.scopeIdOf, the same source used when the scope was
        // made, so this acts on this entry's scope.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
