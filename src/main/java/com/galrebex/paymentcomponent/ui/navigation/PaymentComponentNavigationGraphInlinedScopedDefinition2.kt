/*
 * Koin definition lambda returning the captured NavBackStackEntry on every call; the scope and
 * parameters passed in are not read.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScopedDefinition2(
    private val instance: NavBackStackEntry
) : (Scope, ParametersHolder) -> NavBackStackEntry {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NavBackStackEntry = instance

}
