/*
 * A Koin definition function that ignores the scope and parameters and returns the one
 * LifecycleCoroutineScope given at construction on every call.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope

/** Provider: returns [instance] when resolved. */
class ProvideLifecycleCoroutineScope(
    private val instance: LifecycleCoroutineScope,
) : (Scope, org.koin.core.parameter.ParametersHolder) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): LifecycleCoroutineScope = instance
}
