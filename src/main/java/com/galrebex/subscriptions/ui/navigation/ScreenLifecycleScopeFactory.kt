package com.galrebex.subscriptions.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScreenLifecycleScopeFactory(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Invokes the factory method.
     *
     * @param scope the [Scope]
     * @param params the definition parameters
     * @return the resolved instance
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        // Ignores scope and params: every call returns the object given at construction.
        return instance
    }
}
