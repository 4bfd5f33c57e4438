package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class ScopeCloseObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * Derives the scope id from the entry with the same call BookingFlowBottomSheet uses to find
     * the scope.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(
            NavBackStackScope.scopeIdOf(
                entry,
            )
        )
    }
}
