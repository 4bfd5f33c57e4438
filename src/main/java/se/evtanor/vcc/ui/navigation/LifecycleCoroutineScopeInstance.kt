/*
 * A Koin definition whose result is always the value captured at construction, whatever scope or
 * parameters it receives.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleCoroutineScopeInstance(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
