package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the Koin scope bound to the back stack entry once its lifecycle is destroyed.
 * Deletes the scope that belongs to [navEntry] once the observed lifecycle is destroyed.
 * Lifecycle observer invoked when the NavBackStackEntry is destroyed;
 * it passes the entry's scope id on through the scope.
 * Deletes the Koin scope tied to a back stack entry once that entry is destroyed.
 */
class ScopeCleanupObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Deletes by the id recomputed from the entry, the same id the scope was created under. This
     * runs once, when the entry is destroyed.
     * Uses the same id function as scope creation, so the scope made for this entry is the one
     * deleted.
     * Drops the entry's Koin scope and its declared instances once the entry is destroyed.
     * Deletes the scope by the id derived from navEntry; the held scope only provides access to
     * Koin.
     * The scope deleted is the one whose id derives from navEntry; the held scope only supplies
     * the Koin instance.
     * The id comes from entry, not owner, so the observer must be attached to that entry's
     * lifecycle.
     * The id comes from entry alone, so the same scope is targeted no matter which owner reports
     * the destroy.
     * The scope is found again by the entry's id, the same id used to look it up or create it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from the same scopeIdOf call the renderer used to find or create this
        // scope.
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(navEntry)
        )
    }
}
