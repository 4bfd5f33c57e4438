/*
 * When invoked, this resolves the Orchestrator from the Koin scope and attaches it as an observer
 * of the entry's lifecycle. Only after that does it set bottom tab visibility on the ScreenEvents
 * object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class HomeBottomTabsSetup(
    private val navEntry: NavBackStackEntry,
    private val koinScope: Scope,
    private val decorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // addObserver brings a new observer up to the current lifecycle state, so attaching late
        // still delivers earlier events. The cast throws if the resolved object is not a
        // LifecycleObserver.
        navEntry.lifecycle.addObserver(
            koinScope.get(
                Orchestrator::class,
                null,
                null,
            ) as LifecycleObserver,
        )
        decorator.setBottomTabsVisible(showBottomTabs)
    }
}
