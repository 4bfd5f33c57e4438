package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition function that ignores the scope and parameters it receives and always returns
 * the instance it was built with.
 */
internal class AppSettingsDestinationProvider<T> (
    private val instance: T
): Function2<Scope, ParametersHolder, T> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): T = instance
}
