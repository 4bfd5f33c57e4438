/*
 * Koin definition lambda that ignores the scope and parameters and returns the same instance on
 * every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HuanfuConnectDefinition<T>(
    private val instance: T,
) : (Scope, ParametersHolder) -> T {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): T {
        return instance
    }
}
