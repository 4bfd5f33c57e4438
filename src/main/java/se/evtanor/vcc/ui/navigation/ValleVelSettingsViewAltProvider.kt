/*
 * Koin definition function that disregards the scope and parameters it gets and returns its stored
 * instance unchanged every time.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ValleVelSettingsViewAltProvider<T> (
    private val instance: T,
) : Function2<Scope, ParametersHolder, T> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): T = instance
}
