/*
 * Koin definition function that returns the captured instance for every call, ignoring scope and
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OtaUpdatesAvailableDefinition(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder) = instance
}
