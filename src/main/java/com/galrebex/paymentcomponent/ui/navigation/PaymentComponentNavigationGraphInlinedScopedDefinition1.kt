/*
 * Koin definition lambda that always returns the one RetailerSelectionMapDestination it was built
 * with, ignoring the scope and parameters, so every call yields that same object.
 */
package com.galrebex.paymentcomponent.ui.navigation

import com.galrebex.navigation.destinations.paymentcomponent.RetailerSelectionMapDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScopedDefinition1(
    private val instance: RetailerSelectionMapDestination
) : (Scope, ParametersHolder) -> RetailerSelectionMapDestination {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RetailerSelectionMapDestination = instance

}
