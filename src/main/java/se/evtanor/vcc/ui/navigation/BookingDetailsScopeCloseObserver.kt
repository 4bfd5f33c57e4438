/*
 * Deletes a navigation entry's Koin scope when the observed lifecycle is destroyed. The scope id
 * comes from entry through NavBackStackScope.scopeIdOf, and the scope field is only used to reach
 * Koin.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class BookingDetailsScopeCloseObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
