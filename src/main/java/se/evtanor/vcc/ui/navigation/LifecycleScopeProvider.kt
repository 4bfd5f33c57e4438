/*
 * Supplies a fixed LifecycleCoroutineScope as a Koin definition, returning the constructor's
 * instance on every call regardless of scope or parameters.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LifecycleScopeProvider(
    private val instance: LifecycleCoroutineScope,
) : (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LifecycleCoroutineScope = instance
}
