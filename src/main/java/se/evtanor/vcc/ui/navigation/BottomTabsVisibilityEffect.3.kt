package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

class BottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val koinScope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    /**
     * Subscribes the orchestrator to the entry's lifecycle events, then applies this screen's
     * bottom-tab visibility.
     */
    operator fun invoke() {
        val orchestrator = koinScope.get<Orchestrator>()
        navEntry.lifecycle.addObserver(orchestrator)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
