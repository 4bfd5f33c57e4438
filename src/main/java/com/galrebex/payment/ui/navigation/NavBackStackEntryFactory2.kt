/*
 * A Koin definition function that returns the object captured at construction, which may be null,
 * and ignores the scope and parameters passed to it.
 */
package com.galrebex.payment.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavBackStackEntryFactory2(
        instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {
    private val instance: Any? = instance
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder,
    ): Any? {
        return instance
    }
}
