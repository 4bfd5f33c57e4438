package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * The lifecycle observer which cleans up `entry`'s depending scope when the `entry`'s associated lifecycle is destroyed.
 * Observer that deletes the Koin scope belonging to [entry] when its lifecycle is destroyed.
 */
internal class BackStackEntryCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs once the lifecycle reaches DESTROYED; the id passed on is derived from `entry`, not
     * from `owner`.
     * Called when the entry's lifecycle is destroyed; the id passed on comes from this same entry
     * through NavBackStackScope.scopeIdOf.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry),
        )
    }
}
