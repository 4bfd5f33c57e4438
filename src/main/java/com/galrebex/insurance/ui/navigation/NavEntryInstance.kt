/*
 * Koin definition lambda that hands back the captured instance, possibly null, ignoring scope and
 * parameters.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavEntryInstance(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
