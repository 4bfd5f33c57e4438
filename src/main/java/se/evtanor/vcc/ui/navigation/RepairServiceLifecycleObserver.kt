package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the scope bound to the nav back stack entry once the observed lifecycle is destroyed.
 */
public class RepairServiceLifecycleObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * The id is recomputed from the entry with the same scopeIdOf call used at creation, so the
     * matching scope is deleted.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
