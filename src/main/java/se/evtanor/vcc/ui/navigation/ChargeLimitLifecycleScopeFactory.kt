/*
 * Acts as a Koin definition lambda that ignores scope and parameters and returns the captured
 * instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChargeLimitLifecycleScopeFactory(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return instance
    }
}
