/*
 * Koin definition lambda that ignores scope and parameters and returns the constructor's instance,
 * null included.
 */
package com.galrebex.payment.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LifecycleScopeInstanceProvider(private val instance: Any?) :
    (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
