/*
 * A Koin definition lambda that ignores the scope and the parameters and returns the same stored
 * object on every call.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class ArticleDestinationInstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
