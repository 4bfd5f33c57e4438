package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.CarSoftwareFailureOrchestrator
import org.koin.core.scope.Scope

internal class BottomSheetDestroyObserver(val scope: Scope,
                                          val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * On destroy, passes the id that scopeIdOf derives from entry to scope.getKoin().deleteScope. This ties that
     * call to the lifecycle this observer watches.
     */
    override fun onDestroy(owner: LifecycleOwner): Unit {
        scope.getKoin().deleteScope(CarSoftwareFailureOrchestrator.instance.scopeIdOf(entry))
    }
}
