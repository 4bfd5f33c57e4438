/*
 * Koin definition lambda that returns the instance set by its only constructor, whatever scope or
 * parameters arrive; a null instance passes through.
 */
package com.galrebex.payment.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavBackStackEntryInstanceProvider : (Scope, ParametersHolder) -> Any? {
    private var instance: Any? = null

    constructor(instance: Any?) {
        this.instance = instance
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
