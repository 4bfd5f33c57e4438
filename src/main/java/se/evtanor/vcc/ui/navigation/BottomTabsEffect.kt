package se.evtanor.vcc.ui.navigation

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
  // The scope must already hold an Orchestrator, or get throws before the tab visibility is set.
  lifecycle.addObserver(scope.get<Orchestrator>())
  setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
