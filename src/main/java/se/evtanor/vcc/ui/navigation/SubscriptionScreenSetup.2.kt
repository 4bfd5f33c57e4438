package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal class SubscriptionScreenSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException if the scoped Orchestrator is not a LifecycleObserver; it then
        // follows this entry's lifecycle.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
