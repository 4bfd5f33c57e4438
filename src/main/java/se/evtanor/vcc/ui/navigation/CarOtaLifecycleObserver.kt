package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Deletes the Koin scope of the back stack entry once its lifecycle is destroyed.
internal class CarOtaLifecycleObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The scope id comes from the entry itself; the injected scope only supplies the Koin
        // instance.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(entry))
    }
}
