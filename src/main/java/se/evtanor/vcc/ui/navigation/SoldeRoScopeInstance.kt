/*
 * Acts as a Koin definition that ignores the scope and parameters and always returns the one
 * LifecycleCoroutineScope it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SoldeRoScopeInstance(
    private val instance: LifecycleCoroutineScope,
) : (Scope, ParametersHolder) -> LifecycleCoroutineScope {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): LifecycleCoroutineScope = instance
}
