/*
 * Definition function for Koin that returns the stored instance on each call and ignores its
 * arguments.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class NavBackStackEntryDefinition(private val instance: Any) :
    kotlin.Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
