package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Releases the scope tied to the back stack entry once its lifecycle is destroyed.
/**
 * A lifecycle observer to release a scope upon nav backstack entry destruction
 */
class ScopeReleaseObserver(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Acts only at ON_DESTROY. The id comes from entry, not from owner.
     * Only destruction triggers the release, because the other DefaultLifecycleObserver callbacks
     * keep their no-op defaults. The id comes from this entry.
     * Runs only once the entry's lifecycle reaches DESTROYED, using the scope id derived from that
     * same entry.
     * Deletes by the id derived from the entry, which is the same id used to look up or create the
     * scope. The scope field is only a way to reach Koin.
     * When the entry is destroyed, its Koin scope is deleted so scoped instances do not outlive
     * it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
