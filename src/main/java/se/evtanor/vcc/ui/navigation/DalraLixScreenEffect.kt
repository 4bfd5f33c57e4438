/*
 * A suspend callback that first resolves the Orchestrator from the Koin scope and adds it as an
 * observer of the back stack entry's lifecycle, then sets the bottom tabs visibility to the flag
 * given at construction.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Attaches the orchestrator to the entry's lifecycle and applies the bottom tabs visibility.
 */
class DalraLixScreenEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException if the resolved Orchestrator does not implement
     * LifecycleObserver, and in that case the visibility line below is not reached.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        (navEntry.lifecycle).addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
