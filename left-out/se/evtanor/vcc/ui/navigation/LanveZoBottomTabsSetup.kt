package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.BottomNavigationEventDecorator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Registers the orchestrator as a lifecycle observer of the host NavBackStackEntry and shows or
 * hides the bottom tabs for the current screen.
 */
private class LanveZoBottomTabsSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: BottomNavigationEventDecorator,
    private val showBottomTabs: Boolean,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // Lifecycle requires addObserver on the main thread; the Orchestrator resolved from the
        // scope then receives this entry's lifecycle events.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
