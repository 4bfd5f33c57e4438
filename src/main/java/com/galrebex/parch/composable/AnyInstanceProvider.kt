/*
 * Koin definition lambda that ignores scope and parameters and returns the wrapped instance on
 * every call.
 */
package com.galrebex.parch.composable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnyInstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        instance
}
