/*
 * Koin definition lambda that ignores its arguments and returns the captured instance on every
 * call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SecondLifecycleCoroutineScopeProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
