package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Observes a lifecycle and uses the entry only to derive the scope id, which is recomputed on each
 * destroy.
 */
class NavEntryScopeCloser(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    // Drops the scope tied to the back stack entry once it is destroyed
    override fun onDestroy(owner: LifecycleOwner) {
        // The id must equal the one the scope was created under.
        scope.l().d(NavBackStackScope.scopeIdOf(entry))
    }
}
