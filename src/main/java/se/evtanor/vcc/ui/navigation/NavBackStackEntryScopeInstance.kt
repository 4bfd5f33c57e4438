/*
 * A Koin definition that hands back its captured value unchanged on every call and never reads its
 * scope or parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavBackStackEntryScopeInstance(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
