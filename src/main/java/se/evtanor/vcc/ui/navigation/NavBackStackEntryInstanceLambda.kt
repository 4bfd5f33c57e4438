/*
 * Koin definition lambda that ignores scope and parameters and returns the captured back stack
 * entry, so each resolution yields that same entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Provides instance for NavBackStackEntry registration
class NavBackStackEntryInstanceLambda(
  private val navEntry: NavBackStackEntry
) : (Scope, ParametersHolder) -> NavBackStackEntry {
  override fun invoke(scope: Scope, parameters: ParametersHolder): NavBackStackEntry = navEntry
}
