/*
 * Koin definition function that ignores the scope and the parameters and returns the lifecycle
 * coroutine scope given at construction.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeInstanceProvider(private val instance: LifecycleCoroutineScope) :
        (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LifecycleCoroutineScope = instance
}
