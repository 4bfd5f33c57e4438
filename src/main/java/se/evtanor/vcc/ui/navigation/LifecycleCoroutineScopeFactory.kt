/*
 * A Koin definition function that returns its stored object unchanged, whatever scope or
 * parameters the lookup supplies.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LifecycleCoroutineScopeFactory(
    val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
