package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the Koin scope bound to [entry] once the observed lifecycle is destroyed.
 */
class LifecycleCleanupObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is derived from entry rather than taken from scope, so deletion targets the
        // entry's scope id.
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(entry),
        )
    }
}
