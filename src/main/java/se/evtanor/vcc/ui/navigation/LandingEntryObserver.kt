/*
 * A lifecycle observer that, on onDestroy, deletes the Koin scope whose id
 * NavBackStackScope.scopeIdOf derives from the stored entry, not from the owner it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

private class LandingEntryObserver(private val scope: Scope, private val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
