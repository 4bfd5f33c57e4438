package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Called each time the effect starts; the Orchestrator observer is added again on each call.
 */
suspend fun bottomTabsVisibilityEffect(
    navEntry:NavBackStackEntry,
    scope:Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs:Boolean
) {
    // The Orchestrator then receives this entry's lifecycle events.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
