package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Always returns the captured coroutine scope. Scope and parameters are ignored, so every lookup
 * gets the same object.
 */
internal class LifecycleScopeProvider(
    private val instance: LifecycleCoroutineScope,
) : (Scope, a_2) -> LifecycleCoroutineScope {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): LifecycleCoroutineScope = instance
}
