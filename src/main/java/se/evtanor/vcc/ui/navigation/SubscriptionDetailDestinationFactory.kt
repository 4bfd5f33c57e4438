/*
 * Returns the object it was constructed with on every call; the scope and parameter arguments are
 * never read.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionDetailDestinationFactory(
    val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
