/*
 * Returns the object given at construction on each call; the Scope and parameters are unused.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServicesListInstanceLambda(
    private val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(createDefinition: Scope, params: ParametersHolder): Any {
        return instance
    }
}
