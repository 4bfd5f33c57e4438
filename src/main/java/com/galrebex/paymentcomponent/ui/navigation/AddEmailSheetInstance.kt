/*
 * Hands Koin the object given at construction for the AddEmailSheetDestination binding, whatever
 * scope or parameters arrive.
 */
package com.galrebex.paymentcomponent.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddEmailSheetInstance(
    private val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = instance
}
