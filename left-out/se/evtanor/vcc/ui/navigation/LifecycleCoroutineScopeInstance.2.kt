/*
 * Serves as the definition lambda for LifecycleCoroutineScopeDefinition and hands back the stored
 * object on each call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that always returns the given [instance].
 */
class LifecycleCoroutineScopeInstance(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Scope and parameters are ignored, and every call returns the same reference.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return instance
    }
}
