/*
 * Koin definition lambda that ignores scope and parameters and returns the captured instance,
 * typed only as Any.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Provides instance for LifecycleCoroutineScope registration
class LifecycleScopeInstanceLambda(
  private val instance: Any
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
