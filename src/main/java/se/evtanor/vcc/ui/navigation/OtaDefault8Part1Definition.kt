/*
 * Koin definition function that ignores the scope and parameters and returns its stored instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OtaDefault8Part1Definition(
  private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
