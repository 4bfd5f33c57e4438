/*
 * Acts as a definition lambda that ignores its scope and a_2 arguments and always returns the one
 * LifecycleCoroutineScope it was built with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import mF.a_2
import org.koin.core.scope.Scope

internal class LifecycleCoroutineScopeFactory(
    private val instance: LifecycleCoroutineScope,
) : (Scope, a_2) -> LifecycleCoroutineScope {
    override fun invoke(scope: Scope, parameters: a_2): LifecycleCoroutineScope {
        return instance
    }
}
