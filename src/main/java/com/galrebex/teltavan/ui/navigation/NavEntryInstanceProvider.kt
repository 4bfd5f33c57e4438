/*
 * It returns the stored object on every resolution and disregards the scope and the parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class NavEntryInstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
