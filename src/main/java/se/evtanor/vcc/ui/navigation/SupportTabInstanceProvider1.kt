/*
 * Koin definition lambda that returns the captured instance, ignoring scope and parameters, used
 * for UpcomingServicesDestination.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SupportTabInstanceProvider1(val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = instance
}
