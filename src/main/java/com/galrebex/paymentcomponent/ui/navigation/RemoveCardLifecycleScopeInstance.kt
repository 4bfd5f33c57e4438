package com.galrebex.paymentcomponent.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

internal class RemoveCardLifecycleScopeInstance(
    private val instance: Any
) : (Scope, a_2) -> Any {
    /**
     * Ignores scope and parameters; every call returns the same captured instance.
     */
    override fun invoke(scope: Scope, parameters: a_2) = instance
}
