/*
 * Definition lambda for Koin that ignores the scope and parameters and always returns the instance
 * it was built with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeInstanceLambda(val instance: Any): (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }

}
