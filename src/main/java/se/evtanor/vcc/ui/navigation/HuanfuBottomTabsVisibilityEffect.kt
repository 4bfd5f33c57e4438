package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Sets the visible state of the bottom
 * tabs for this destination and makes
 * the [Orchestrator] observe the lifecycle of
 * the passed navigation entry.
 */
internal class HuanfuBottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {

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
