package com.galrebex.root.tabs.map.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters, so every call returns the same object.
 */
class InstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance

}
