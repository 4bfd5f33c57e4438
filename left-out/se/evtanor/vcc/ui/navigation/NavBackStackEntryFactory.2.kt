/*
 * A Koin definition function that ignores the scope and parameters and returns the object it was
 * built with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavBackStackEntryFactory(
    val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return instance
    }
}
