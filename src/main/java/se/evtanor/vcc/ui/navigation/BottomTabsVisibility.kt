/*
 * Attaches the scope's Orchestrator as an observer of a back stack entry's lifecycle and then sets
 * bottom tab visibility on a ScreenEvents decorator. The plain suspend function and the suspend
 * lambda object do the same steps; the object ignores its CoroutineScope argument.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

suspend fun bottomTabsVisibility(
    navEntry: NavBackStackEntry,
    scope: Scope,
    bottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The Orchestrator is resolved with no qualifier and no parameters. A newly added lifecycle
    // observer is brought up to the entry's current state.
    navEntry.lifecycle.addObserver(
        scope.get(
            Orchestrator::class,
            null,
            null,
        ),
    )
    setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
}

class BottomTabsVisibility(
  private val navEntry: NavBackStackEntry,
  private val scope: Scope,
  private val decorator: ScreenEvents,
  private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Lifecycle observers must be added on the main thread.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    decorator.setBottomTabsVisible(showBottomTabs)
  }
}
