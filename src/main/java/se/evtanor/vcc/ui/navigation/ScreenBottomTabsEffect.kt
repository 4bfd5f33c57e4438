/*
 * Suspend effect that first attaches the scope's Orchestrator as a lifecycle observer of the back
 * stack entry, then sets bottom tab visibility on the given ScreenEvents.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal class ScreenBottomTabsEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    suspend fun run() {

        // Attaching replays lifecycle events up to the entry's current state; the lookup uses no
        // qualifier or parameters and the cast to LifecycleObserver throws if it fails.
        navEntry.lifecycle.addObserver(
            scope.get(
                Orchestrator::class,
                null,
                null
            ) as LifecycleObserver
        )

        // Reached only when attaching succeeded, so a failed lookup leaves visibility unchanged.
        localBottomTabsDecorator.setBottomTabsVisible(
            showBottomTabs
        )
    }
}
