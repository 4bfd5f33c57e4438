/*
 * Suspend block that resolves an Orchestrator from the Koin scope and adds it as an observer of
 * navEntry's lifecycle. It then calls setBottomTabsVisible with showBottomTabs on the ScreenEvents
 * value. The CoroutineScope argument is never read.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class BottomTabsVisibilityCoroutine2(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The observer is added before the visibility change, so a throw from scope.get skips the
        // visibility call.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null))
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
