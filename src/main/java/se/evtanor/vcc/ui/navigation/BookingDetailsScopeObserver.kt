package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

class BookingDetailsScopeObserver(val scope: Scope, val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {
    // Drops the scope bound to this back stack entry once the entry is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is derived from the entry, so it must equal the id the scope was created under.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
