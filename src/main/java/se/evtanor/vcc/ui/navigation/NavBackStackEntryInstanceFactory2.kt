/*
 * Gives back one fixed object each time Koin calls it, so every resolution shares that instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavBackStackEntryInstanceFactory2(
    private val instance: Any
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return instance
    }
}
