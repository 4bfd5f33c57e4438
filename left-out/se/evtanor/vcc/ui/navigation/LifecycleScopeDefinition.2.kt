/*
 * Holds an existing LifecycleCoroutineScope for a Koin bean definition; create ignores its scope
 * and parameters and always returns that one instance.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that provides a pre-created LifecycleCoroutineScope instance.
 */
internal class LifecycleScopeDefinition(
    private val instance: LifecycleCoroutineScope,
) {
    fun create(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): LifecycleCoroutineScope = instance
}
