package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Observer that closes the nav entry's scope when the observed lifecycle is destroyed.
class SupportTabNavEntryObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * The id is derived from the stored entry, not from owner, so the entry passed in must be the
     * one whose scope should close.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Close the nav entry scope
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
