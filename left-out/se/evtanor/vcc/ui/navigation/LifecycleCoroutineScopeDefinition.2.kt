/*
 * Koin definition function that returns the captured instance on every call, ignoring scope and
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleCoroutineScopeDefinition(
    private val instance: Any?,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, it: ParametersHolder) = instance
}
