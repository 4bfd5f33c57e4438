package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// This is used to clean up our climate scope when navigating away
private class ClimateLifecycleObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The scope id is derived from this entry, so only its scope is removed, once its
        // lifecycle is destroyed.
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
