/*
 * Acts as a Koin definition body that ignores both its scope and parameters and always yields one
 * fixed object.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import parameter.ParametersHolder

class LifecycleScopeInstanceLambda(
    private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        definitionScope: Scope,
        parameters: ParametersHolder,
    ): Any = instance
}
