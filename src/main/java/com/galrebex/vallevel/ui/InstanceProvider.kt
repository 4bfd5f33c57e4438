/*
 * Wraps a fixed value as a Koin definition function that ignores scope and parameters and returns
 * that value every call.
 */
package com.galrebex.vallevel.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstanceProvider(
    private val instance: Any?,
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
