/*
 * Koin definition lambda that ignores its scope and parameters and always returns the object held
 * since construction.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class LifecycleCoroutineScopeInstanceLambda(
  private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = instance
}
