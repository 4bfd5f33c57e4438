/*
 * Koin definition function that ignores its scope and parameters and always returns the instance
 * given at construction.
 */
package com.galrebex.range.fuel.background

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FuelRangeBackgroundLifecycleDefinition(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = instance
}
