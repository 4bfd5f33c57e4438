/*
 * Wraps a ready-made object as a Koin definition function that hands back that same object,
 * ignoring scope and parameters.
 */
package com.galrebex.payment.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CheckoutInstanceProvider<T : Any>(private val instance: T) : (Scope, ParametersHolder) -> T {
    /**
     * Returns the same reference on every call, so no new object is ever built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = instance
}
