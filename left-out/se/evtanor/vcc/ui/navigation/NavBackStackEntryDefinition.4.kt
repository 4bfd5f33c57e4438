/*
 * Koin definition function that hands back the same captured instance whatever scope or parameters
 * it receives.
 */
package se.evtanor.vcc.ui.navigation

import parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavBackStackEntryDefinition(
    private val instance: Any?
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, it: ParametersHolder) = instance
}
