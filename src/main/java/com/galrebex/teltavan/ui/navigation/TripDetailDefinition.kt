/*
 * Koin definition returning the captured instance on every invocation, regardless of scope or
 * parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class TripDetailDefinition(private val instance: Any) :
    kotlin.Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
