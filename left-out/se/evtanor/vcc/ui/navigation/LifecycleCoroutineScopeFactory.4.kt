/*
 * A Koin definition that ignores its scope and parameters and returns the one object it was given.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleCoroutineScopeFactory(private val instance: Any) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any {
    return instance
  }
}
