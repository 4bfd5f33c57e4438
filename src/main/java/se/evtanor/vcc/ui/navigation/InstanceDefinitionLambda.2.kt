package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import parameter.ParametersHolder

// Koin definition that always returns the given instance.
class InstanceDefinitionLambda(
    private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores scope and parameters, so resolution arguments never change the result.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any = instance
}
