/*
 * Koin definition function that returns the captured instance on every call, ignoring scope and
 * parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class LifecycleCoroutineScopeDefinition(private val instance: Any) :
    kotlin.Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
