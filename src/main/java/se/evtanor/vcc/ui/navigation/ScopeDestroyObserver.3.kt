package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Lifecycle observer that deletes the per-destination [Scope] keyed on
 * the bound [NavBackStackEntry] once that entry is destroyed.
 */
internal class ScopeDestroyObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Only onDestroy acts, so earlier lifecycle events keep the scope. The id is rebuilt from the
     * entry so it matches the id used at creation.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.makeScopeId(entry))
    }
}
