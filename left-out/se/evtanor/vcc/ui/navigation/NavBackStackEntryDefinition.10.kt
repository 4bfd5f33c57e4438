/*
 * Koin definition function whose result is always the instance captured at construction, whatever
 * scope or parameters it is called with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavBackStackEntryDefinition(val instance: Any?) : Function2<@ParameterName(name = "scope") Scope, @ParameterName(name = "parameters") ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): Any? {
        return instance
    }
}
