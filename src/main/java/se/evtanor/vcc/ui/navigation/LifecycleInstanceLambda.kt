/*
 * Definition lambda that ignores its scope and parameters and returns the LifecycleCoroutineScope
 * given at construction, so every call yields that object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class LifecycleInstanceLambda(
    private val instance: LifecycleCoroutineScope,
) : (Scope, ParametersHolder) -> LifecycleCoroutineScope {

    override operator fun invoke(scope: Scope, params: ParametersHolder): LifecycleCoroutineScope {
        return instance
    }
}
