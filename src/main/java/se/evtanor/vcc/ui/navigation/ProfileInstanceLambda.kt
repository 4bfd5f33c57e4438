/*
 * Serves as a Koin definition function that ignores the scope and parameters and returns the same
 * captured instance on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileInstanceLambda(val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = instance
}
