/*
 * Koin definition lambda that hands back the captured LifecycleCoroutineScope unchanged on each
 * call, without reading the scope or parameters it receives.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScopedDefinition3(
    private val instance: LifecycleCoroutineScope
) : (Scope, ParametersHolder) -> LifecycleCoroutineScope {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleCoroutineScope = instance

}
