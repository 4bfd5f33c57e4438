/*
 * Runs when the booking details route is shown. It first attaches the scope's Orchestrator as an
 * observer of the back stack entry's lifecycle, then sets the bottom tab visibility through the
 * screen events decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal suspend fun CoroutineScope.bookingDetailsTabsEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
