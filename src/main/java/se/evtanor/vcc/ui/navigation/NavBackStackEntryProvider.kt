/*
 * Koin definition function that ignores the scope and parameters passed in and always returns the
 * instance given at construction.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavBackStackEntryProvider<T> (
    private val instance: T
): Function2<Scope, ParametersHolder, T> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): T = instance
}
