package com.galrebex.insurance.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition callback that returns the same prebuilt instance on every call and ignores scope
 * and parameters.
 * The scope and parameters are ignored; every call returns the instance given at construction.
 */
internal class InstanceProvider<T : Any>(
    private val instance: T,
) : (Scope, ParametersHolder) -> T {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): T = instance
}
