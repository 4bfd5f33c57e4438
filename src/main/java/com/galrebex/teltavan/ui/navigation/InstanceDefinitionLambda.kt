/*
 * A Koin definition function that ignores both scope and parameters and hands back the same
 * captured instance on every call.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstanceDefinitionLambda(private val instance: Any) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return instance
    }
}
