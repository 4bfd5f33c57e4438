/*
 * Koin definition lambda that returns its stored object for any scope or parameters.
 */
package com.galrebex.vallevel.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Scoped instance provider: NavBackStackEntry
class NavEntryInstanceProvider(
    val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = instance
}
