/*
 * Acts as a Koin-style definition that ignores the scope and parameters and always returns the
 * captured instance.
 */
package com.galrebex.paymentcomponent.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class RemoveCardInstanceFactory(
    private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = instance
}
