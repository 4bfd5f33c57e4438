package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the scope belonging to the [NavBackStackEntry]
 * when the observed lifecycle is destroyed.
 */
internal class HuanfuScopeCloseObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * The deleted scope is found by [navEntry]'s id; [scope] only serves to reach Koin, and
     * [owner] is ignored.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(navEntry),
        )
    }
}
