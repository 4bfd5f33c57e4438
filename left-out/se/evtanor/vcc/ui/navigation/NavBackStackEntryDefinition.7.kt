/*
 * Koin definition that returns the captured instance on every call, ignoring scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavBackStackEntryDefinition(
    private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
