package com.galrebex.insurance.ui.navigation

import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope and parameters are ignored; every call returns the instance given at construction.
 */
internal class InstanceProvider(private val instance: Any) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
