/*
 * Lifecycle observer that deletes a Koin scope when the back stack entry's lifecycle reaches
 * onDestroy. The id of that scope is computed by NavBackStackScope.scopeIdOf from the entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScreenScopeObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The scope field is used only to reach the Koin instance, and deletion is by the id
        // computed from entry.
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(entry)
        )
    }
}
