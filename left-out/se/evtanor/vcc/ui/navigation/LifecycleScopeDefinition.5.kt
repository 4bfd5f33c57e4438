/*
 * Koin definition function that ignores the requesting scope and parameters and always returns the
 * coroutine scope it was built with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope

import parameter.ParametersHolder

import org.koin.core.scope.Scope

class LifecycleScopeDefinition(private val instance: LifecycleCoroutineScope) :
    Function2<Scope, ParametersHolder, LifecycleCoroutineScope> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleCoroutineScope {
        return instance
    }
}
