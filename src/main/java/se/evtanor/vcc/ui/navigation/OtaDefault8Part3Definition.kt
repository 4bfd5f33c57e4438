/*
 * Koin definition function that hands back its one stored instance, ignoring the scope and
 * parameters it receives.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OtaDefault8Part3Definition(
  private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
