/*
 * Holds two routes to the same two steps, an entry extension function and a class with run(). Each
 * adds the scope's Orchestrator as an observer of the entry's lifecycle, then sets bottom tab
 * visibility through the decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal fun NavBackStackEntry.applyBottomTabsEffect(
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
  // Koin's get throws if no Orchestrator is found in this scope or the scopes it links to.
  lifecycle.addObserver(scope.get<Orchestrator>())
  setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}

class BottomTabsEffect(
  private val navEntry: NavBackStackEntry,
  private val scope: Scope,
  private val localBottomTabsDecorator: ScreenEvents,
  private val showBottomTabs: Boolean,
) {
  public fun run() {
    // Observes the entry's lifecycle with the scope's orchestrator, then applies the bottom tabs visibility.
    navEntry.lifecycle.addObserver(
        (scope.get(Orchestrator::class, null, null)) as LifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
  }
}
