/*
 * Runs as a suspend effect for a navigation entry: it resolves an Orchestrator from the Koin
 * scope, attaches it to the entry's lifecycle, then sets bottom tab visibility from
 * showBottomTabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

public class OtaDefault6Part5Effect(
  private val navEntry: NavBackStackEntry,
  private val scope: Scope,
  private val localBottomTabsDecorator: ScreenEvents,
  private val showBottomTabs: Boolean,
) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Koin's get throws if neither this scope nor its links define an Orchestrator.
    val orchestrator = scope.get<Orchestrator>()
    navEntry.lifecycle.addObserver(observer = orchestrator)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
  }
}
