package com.galrebex.vallevel.ui

import org.koin.core.scope.Scope

// Koin definition that always yields the captured instance.
internal class NavEntryFactoryLambda(private val instance: Any) : (Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    /**
     * Ignores scope and parameters, so every resolution returns this same object.
     */
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): Any =
        instance
}
