/*
 * Definition function that ignores its scope and parameters and returns the same stored instance
 * on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope

class ObjectInstanceLambda(private val instance: Any) : (Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): Any = instance
}
