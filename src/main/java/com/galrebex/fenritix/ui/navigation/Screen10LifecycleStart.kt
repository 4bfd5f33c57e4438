/*
 * Starts a destination's screen: it attaches the scope's Orchestrator to the back stack entry's
 * lifecycle, then sets whether bottom tabs are shown.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

public class Screen10LifecycleStart(
  private val navEntry: NavBackStackEntry,
  private val scope: Scope,
  private val localBottomTabsDecorator: ScreenEvents,
  private val showBottomTabs: Boolean,
) {
  public fun start() {
    // Resolved without qualifier or parameters; the cast throws if the Orchestrator is not a
    // LifecycleObserver.
    navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
  }
}
