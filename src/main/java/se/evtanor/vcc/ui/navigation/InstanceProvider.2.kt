package se.evtanor.vcc.ui.navigation

import parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition that always yields the same, already created instance.
class InstanceProvider(
  private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Both arguments are ignored, and every call returns the same reference captured at
   * construction.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = instance
}
