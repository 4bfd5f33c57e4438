/*
 * Koin definition function that discards its scope and parameters and hands back the instance
 * captured at construction on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LifecycleCoroutineScopeProvider<T> (
    private val instance: T
): Function2<Scope, ParametersHolder, T> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): T = instance
}
