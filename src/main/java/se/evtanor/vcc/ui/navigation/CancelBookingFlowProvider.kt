/*
 * Koin definition callback that returns its stored instance on every call, ignoring the scope and
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CancelBookingFlowProvider(
    private val instance: Any?,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(createDefinition: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
