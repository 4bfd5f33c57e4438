package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope
import parameter.ParametersHolder

// Scoped instance provider: LifecycleCoroutineScope
class LifecycleScopeInstanceProvider(private val instance: LifecycleCoroutineScope?) : Function2<Scope, ParametersHolder, LifecycleCoroutineScope?> {
    /**
     * Hands back the captured coroutine scope on each call; both arguments are unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): LifecycleCoroutineScope? {
        return instance
    }
}
