package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * Deletes the scope that belongs to [navEntry] once the observed lifecycle is destroyed.
 */
class ScopeCleanupObserver(private val scope: Scope, private val navEntry: NavBackStackEntry) : DefaultLifecycleObserver {
    /**
     * The scope deleted is the one whose id derives from navEntry; the held scope only supplies
     * the Koin instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
