package com.galrebex.subscriptions.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

internal class ScreenLifecycleScopeFactory(
    private val instance: Any,
) : (Scope, a_2) -> Any {
    /**
     * Invokes the factory method.
     *
     * @param scope the [Scope]
     * @param params the definition parameters
     * @return the resolved instance
     */
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): Any {
        // Ignores scope and params: every call returns the object given at construction.
        return instance
    }
}
