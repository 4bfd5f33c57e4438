/*
 * Definition function that ignores its scope and parameters and always returns the object given at
 * construction.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScreenDefinitionLambda(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
