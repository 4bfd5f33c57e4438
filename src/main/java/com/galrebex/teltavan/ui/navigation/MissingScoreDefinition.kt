/*
 * Definition lambda for Koin that hands back its stored instance each time, whatever scope or
 * parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class MissingScoreDefinition(private val instance: Any) :
    kotlin.Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
