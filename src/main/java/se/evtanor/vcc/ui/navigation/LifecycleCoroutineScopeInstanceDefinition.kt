/*
 * Koin definition lambda that ignores its scope and parameters and returns the one instance it was
 * built with on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class LifecycleCoroutineScopeInstanceDefinition<T>(
    private val instance: T,
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): T = instance
}
