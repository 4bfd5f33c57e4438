/*
 * The definition lambda skips both the scope and the parameters and returns its one stored object
 * every time.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class LifecycleScopeInstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
