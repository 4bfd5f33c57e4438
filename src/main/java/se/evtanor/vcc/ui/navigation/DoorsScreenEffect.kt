/*
 * Attaches the scope's Orchestrator as an observer of the back-stack entry's lifecycle, then sets
 * bottom-tab visibility to showBottomTabs through the screen-events decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class DoorsScreenEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // If Koin has no Orchestrator definition here, get throws and the tab visibility is never
        // set.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null))
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
