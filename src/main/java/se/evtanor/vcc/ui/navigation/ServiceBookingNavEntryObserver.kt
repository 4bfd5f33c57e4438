package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Observer that closes the nav entry's scope when the observed lifecycle is destroyed.
class ServiceBookingNavEntryObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * The scope id comes from the stored entry, not from owner, so this observer must be built
     * with the entry whose scope should end.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Close the nav entry scope
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
