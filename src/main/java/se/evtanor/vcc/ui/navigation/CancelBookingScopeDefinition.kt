/*
 * Wraps one already-built LifecycleCoroutineScope for cancel booking as a Koin definition function
 * that returns that same instance whatever scope or parameters it gets.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CancelBookingScopeDefinition(private val instance: LifecycleCoroutineScope) :
    (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleCoroutineScope {
        return instance
    }
}
