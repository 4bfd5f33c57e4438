/*
 * Suspending action that first attaches an Orchestrator from the Koin scope as an observer of the
 * entry's lifecycle, then shows or hides the bottom tabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

private class ClimateBottomTabsCoroutine(
    private val navEntry: NavBackStackEntry,
    private val thisApply: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // get throws if no Orchestrator can be resolved, and then the tabs are left unchanged.
        navEntry.lifecycle.addObserver(thisApply.get<Orchestrator>())
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
