/*
 * Koin definition function that always returns the LifecycleCoroutineScope passed to its
 * constructor, leaving the scope and parameters it receives unused.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class LifecycleScopeInstanceLambda2(private val instance: LifecycleCoroutineScope) :
    (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleCoroutineScope {
        return instance
    }
}
