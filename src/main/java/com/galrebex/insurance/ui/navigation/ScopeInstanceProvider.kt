/*
 * Koin definition lambda returning the instance captured at construction, whatever scope or
 * parameters are passed.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ScopeInstanceProvider(private val instance: Any) :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
