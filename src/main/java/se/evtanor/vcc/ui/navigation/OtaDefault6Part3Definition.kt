/*
 * Koin definition function that returns the same held object for every call, ignoring its
 * arguments.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OtaDefault6Part3Definition(
  private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
