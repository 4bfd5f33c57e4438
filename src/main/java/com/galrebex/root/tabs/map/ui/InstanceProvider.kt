package com.galrebex.root.tabs.map.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope and parameters are ignored; every call returns the instance given at construction.
 * Ignores scope and parameters, so every call returns the same object.
 */
internal class InstanceProvider<T : Any>(
    private val instance: T
): (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T {
        return instance
    }
}
