package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Called each time the effect starts; the Orchestrator observer is added again on each call.
 */
suspend fun bottomTabsVisibilityEffect(
    navEntry:NavBackStackEntry,
    scope:Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs:Boolean
) {
    // The Orchestrator from this scope is used as a lifecycle observer of the entry.
    // A newly added observer is moved up to the entry's current lifecycle state before it gets
    // later events.
    // The Orchestrator then receives this entry's lifecycle events.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}

/**
 * Sets the visible state of the bottom
 * tabs for this destination and makes
 * the [Orchestrator] observe the lifecycle of
 * the passed navigation entry.
 */
class BottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Subscribes the orchestrator to the entry's lifecycle events, then applies this screen's
     * bottom-tab visibility.
     */
    operator fun invoke() {
        val orchestrator = scope.get<Orchestrator>()
        navEntry.lifecycle.addObserver(orchestrator)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }

    /**
     * Throws if [scope] has no Orchestrator or if the one it holds is not a LifecycleObserver.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        navEntry.lifecycle.addObserver(
            scope.get<Orchestrator>() as LifecycleObserver,
        )
        // Runs only after the observer was added, so a failed lookup leaves the tabs unchanged.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
