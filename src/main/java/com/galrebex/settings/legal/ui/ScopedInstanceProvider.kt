/*
 * Serves as a Koin definition lambda returning its captured instance, ignoring scope and
 * parameters.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ScopedInstanceProvider(private val instance: Any) :
    (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
