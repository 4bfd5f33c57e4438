/*
 * Definition lambda that ignores scope and parameters and returns the instance given at
 * construction.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ScreenDefinition(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any? {
  public override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    return instance
  }
}
