/*
 * Runs when a bottom-tab screen's destination is entered: it ties the scope's Orchestrator to the
 * entry's lifecycle and then shows or hides the bottom tabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

class BottomTabsSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    /**
     * Throws ClassCastException if the resolved Orchestrator is not a LifecycleObserver.
     */
    operator fun invoke() {
        // The scope's orchestrator follows the entry's lifecycle
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
