/*
 * Koin definition lambda that ignores both arguments and returns the instance captured at
 * construction, possibly null.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedLifecycleScopeInstance(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
