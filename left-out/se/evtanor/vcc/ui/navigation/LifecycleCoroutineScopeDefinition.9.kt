/*
 * Wraps one already-built LifecycleCoroutineScope as a Koin definition function that ignores the
 * scope and parameters and returns that same instance on every call.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class LifecycleCoroutineScopeDefinition(private val instance: LifecycleCoroutineScope) :
    (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleCoroutineScope {
        return instance
    }
}
