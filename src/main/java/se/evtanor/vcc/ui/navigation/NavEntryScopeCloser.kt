package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * When the observed lifecycle is destroyed, hands the scope id derived from [navEntry] to [scope].
 */
public class NavEntryScopeCloser(
    public val scope: Scope,
    public val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * The id comes from navEntry, not from owner, even if this observes another lifecycle.
     */
    public override fun onDestroy(owner: LifecycleOwner): Unit {
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
