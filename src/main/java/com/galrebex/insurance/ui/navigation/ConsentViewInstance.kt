/*
 * Koin definition lambda that ignores its scope and parameters and returns the captured instance,
 * possibly null.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentViewInstance(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
