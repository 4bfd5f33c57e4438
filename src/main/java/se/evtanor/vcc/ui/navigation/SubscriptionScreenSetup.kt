package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

// Adds the scope's orchestrator to the entry's lifecycle and updates bottom tabs visibility
suspend fun setupSubscriptionScreen(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // get throws if no Orchestrator is registered in this scope. The observer is attached before
    // the suspending tab update.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
