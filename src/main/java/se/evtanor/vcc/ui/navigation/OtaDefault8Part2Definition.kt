/*
 * Koin definition function that ignores its scope and parameters and yields the same held
 * instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OtaDefault8Part2Definition(
  private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
