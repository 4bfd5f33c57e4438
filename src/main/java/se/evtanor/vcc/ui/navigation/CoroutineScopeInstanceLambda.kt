/*
 * Koin definition function that returns the captured LifecycleCoroutineScope unchanged, so the
 * registration serves an object that already exists.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class CoroutineScopeInstanceLambda(
    private val instance: LifecycleCoroutineScope?
) : (Scope, ParametersHolder) -> LifecycleCoroutineScope? {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LifecycleCoroutineScope? = instance
}
