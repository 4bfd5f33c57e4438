package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Definition that always returns the already created instance.
// Koin definition that always returns the given instance.
class InstanceDefinitionLambda(
    private val instance: Any?
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Scope and parameters are ignored. Every resolution gets the same instance, even when it is
     * null.
     * Ignores scope and parameters, so resolution arguments never change the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        instance
}
