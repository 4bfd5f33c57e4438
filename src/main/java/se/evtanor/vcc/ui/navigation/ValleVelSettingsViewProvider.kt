/*
 * Koin definition function that drops the scope and parameters it is handed and returns the
 * instance it was built with on each call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ValleVelSettingsViewProvider<T> (
    private val instance: T,
) : Function2<Scope, ParametersHolder, T> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): T = instance
}
