/*
 * Koin definition lambda returning the captured instance as is, whatever scope or parameters it
 * receives.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleScopeInstance(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
