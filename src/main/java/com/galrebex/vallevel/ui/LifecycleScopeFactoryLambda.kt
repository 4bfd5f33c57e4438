package com.galrebex.vallevel.ui

import org.koin.core.scope.Scope

// Koin definition that always yields the captured instance.
internal class LifecycleScopeFactoryLambda(private val instance: Any) : (Scope, mF.a_2) -> Any {
    /**
     * Ignores scope and parameters, so every resolution returns this same object.
     */
    override fun invoke(scope: Scope, parameters: mF.a_2): Any =
        instance
}
