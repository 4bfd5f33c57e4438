package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * The receiver is not used. The lifecycle keeps the same observer only once, but bottom tab
 * visibility is set again on every call.
 */
suspend fun CoroutineScope.ShopLifecycleEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // Let the scope's orchestrator follow the entry's lifecycle.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    // Show or hide the bottom tabs for this destination.
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
