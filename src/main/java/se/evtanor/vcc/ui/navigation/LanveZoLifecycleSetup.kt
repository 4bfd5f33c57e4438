package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Adds the [Orchestrator] resolved from [scope] as an observer of the [navEntry] lifecycle
 * and applies the bottom tabs visibility to [localBottomTabsDecorator].
 */
suspend fun attachLanveZoLifecycle(navEntry: NavBackStackEntry, scope: Scope, localBottomTabsDecorator: ScreenEvents, showBottomTabs: Boolean) {
    // Orchestrator is resolved first, so a failed lookup leaves both the lifecycle and the bottom
    // tabs unchanged.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
