/*
 * Deletes the Koin scope tied to a back-stack entry when that entry's lifecycle reaches onDestroy.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ForceUpdateDefaultDestroyObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The scope id comes from scopeIdOf(entry). The injected scope only provides the Koin
        // container.
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry)
        )
    }
}
