package com.galrebex.vallevel.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; every resolution returns the same captured instance.
 */
class LifecycleScopeInstanceProvider(
    val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = instance
}
