package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

class ScopeLifecycleObserver(val scope: Scope, val entry: NavBackStackEntry) :
    DefaultLifecycleObserver {

    // Drops the scope tied to the back stack entry once the entry is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is recomputed from entry at destruction time rather than stored when the observer
        // is built.
        scope.l()
            .d(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
