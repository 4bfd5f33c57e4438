/*
 * Runs as a suspend block that links a Koin-scoped Orchestrator to a back stack entry's lifecycle
 * and then applies the bottom tabs visibility. The Orchestrator is resolved from the given scope
 * and added as an observer of the entry's lifecycle. setBottomTabsVisible runs afterwards. The
 * coroutine scope passed to invoke is not used.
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
 * Helper to bind Koin Scope Orchestrator with NavBackStackEntry & ScreenEvents
 */
class TormeVikLifecycleBinding(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    val localBottomTabsDecorator: ScreenEvents,
    val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The resolved Orchestrator is cast to LifecycleObserver; if it does not implement that
        // interface, the cast throws ClassCastException and the tab step never runs.
        navEntry.lifecycle.addObserver(
            observer = scope.get<Orchestrator>(
                clazz = Orchestrator::class,
                qualifier = null,
                parameters = null,
            ) as LifecycleObserver,
        )
        // This runs only after the observer has been added, so tab visibility is set only if the
        // resolution and cast succeeded.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
