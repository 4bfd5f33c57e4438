/*
 * Definition used by SelectTransportRegistration; each call returns the stored instance and
 * ignores both arguments.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectTransportInstance(
    val instance: Any
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
