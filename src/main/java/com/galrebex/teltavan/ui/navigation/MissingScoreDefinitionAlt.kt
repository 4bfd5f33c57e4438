/*
 * Koin definition that always yields the object given at construction, disregarding scope and
 * parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class MissingScoreDefinitionAlt(private val instance: Any) :
    kotlin.Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
