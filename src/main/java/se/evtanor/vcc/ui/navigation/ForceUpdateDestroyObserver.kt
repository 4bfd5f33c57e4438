/*
 * Deletes the Koin scope belonging to a back-stack entry once the observed lifecycle is destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ForceUpdateDestroyObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Only the scope whose id is derived from entry is deleted, and it is reached through the
        // container of the injected scope.
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry)
        )
    }
}
