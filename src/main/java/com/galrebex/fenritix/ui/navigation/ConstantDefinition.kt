package com.galrebex.fenritix.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition that always returns an already known instance, so that Koin can retrieve it.
 */
class ConstantDefinition(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    /**
     * Scope and params are ignored, so every call returns the same captured object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = instance
}
