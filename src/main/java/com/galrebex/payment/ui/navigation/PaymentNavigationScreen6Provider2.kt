/*
 * Gives back the captured instance on every call, ignoring the scope and the parameters; that is
 * null if built with null.
 */
package com.galrebex.payment.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class PaymentNavigationScreen6Provider2(
    private val instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return instance
    }
}
