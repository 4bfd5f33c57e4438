/*
 * Deletes the Koin scope tied to a navigation back stack entry when the observed lifecycle reaches
 * its destroy event, using the scope id derived from that entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class BackStackEntryDestroyObserver(private val scope: Scope, private val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The scope id comes from the entry held here, so this observer must be built with the
        // same entry the scope was created for.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
