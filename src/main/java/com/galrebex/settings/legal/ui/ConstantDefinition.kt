/*
 * Koin definition lambda that ignores scope and parameters and returns the instance given at
 * construction.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ConstantDefinition(
    private val instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any? = instance
}
