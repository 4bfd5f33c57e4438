package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Provides the captured instance for a scoped registration
class SubscriptionInstanceLambda(
  private val instance: Any
) : (Scope, ParametersHolder) -> Any {
  /**
   * Returns the same captured object on every call, whatever the arguments.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
