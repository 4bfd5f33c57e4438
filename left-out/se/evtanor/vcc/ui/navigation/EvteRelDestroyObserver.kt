package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.CarSoftwareFailureOrchestrator
import org.koin.core.scope.Scope

internal class EvteRelDestroyObserver(val scope: Scope,
                                             val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * When the observed lifecycle is destroyed, hands the scope id that scopeIdOf derives from
     * entry to scope.getKoin().deleteScope.
     */
    override fun onDestroy(owner: LifecycleOwner): Unit {
        scope.getKoin().deleteScope(CarSoftwareFailureOrchestrator.instance.scopeIdOf(entry))
    }
}
