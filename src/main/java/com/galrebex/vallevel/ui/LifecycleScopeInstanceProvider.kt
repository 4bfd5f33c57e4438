/*
 * Koin definition lambda that ignores the scope and parameters and returns the one object it was
 * built with.
 */
package com.galrebex.vallevel.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Scoped instance provider: LifecycleCoroutineScope
class LifecycleScopeInstanceProvider(
    val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = instance
}
