/*
 * Definition lambda that ignores scope and parameters and returns the instance it was built with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class FallbackInstanceLambda(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any {

    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
