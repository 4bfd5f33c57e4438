/*
 * Supplies a fixed LifecycleCoroutineScope as a Koin definition and ignores the scope and
 * parameters it is given.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleScopeFactory(private val instance: LifecycleCoroutineScope) :
    (Scope, ParametersHolder) -> LifecycleCoroutineScope {
    /**
     * Every call returns the same captured object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LifecycleCoroutineScope = instance
}
