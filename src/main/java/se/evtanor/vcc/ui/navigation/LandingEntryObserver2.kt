/*
 * When the observed lifecycle is destroyed, removes from Koin the scope identified by
 * NavBackStackScope.scopeIdOf(entry); the owner argument plays no part in choosing it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

private class LandingEntryObserver2(private val scope: Scope, private val entry: NavBackStackEntry) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
