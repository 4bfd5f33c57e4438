/*
 * A Koin definition function that hands back one fixed LifecycleCoroutineScope whatever scope or
 * parameters the resolution supplies.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class LifecycleCoroutineScopeProvider(
    private val instance: LifecycleCoroutineScope,
) : ((Scope, ParametersHolder) -> LifecycleCoroutineScope) {
    /**
     * Returns the held [LifecycleCoroutineScope] instance.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): LifecycleCoroutineScope = instance
}
