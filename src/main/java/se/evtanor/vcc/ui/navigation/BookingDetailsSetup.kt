/*
 * Prepares a booking-details destination by attaching the scope's Orchestrator to the entry's
 * lifecycle and then applying the bottom-tab visibility flag.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal class BookingDetailsSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    operator fun invoke() {
        // The cast throws ClassCastException if the resolved Orchestrator is not a
        // LifecycleObserver.
        navEntry.lifecycle.addObserver(
            scope.get<Orchestrator>() as LifecycleObserver,
        )

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
