/*
 * Used by HuanfuNavEntryRegistration as its bean definition: each resolution ignores scope and
 * parameters and yields the captured object.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that always returns the given [instance].
 */
internal class HuanfuNavEntryDefinition<out T: Any>(private val instance: T) : (Scope, ParametersHolder) -> T {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): T {
        return instance
    }
}
