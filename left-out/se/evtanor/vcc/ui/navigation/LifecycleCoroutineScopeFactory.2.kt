/*
 * Koin definition callback that ignores the scope and parameters it receives and always returns
 * the LifecycleCoroutineScope captured at construction.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal class LifecycleCoroutineScopeFactory(
    val instance: LifecycleCoroutineScope,
) : Function2<Scope, ParametersHolder, LifecycleCoroutineScope> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LifecycleCoroutineScope = instance
}
