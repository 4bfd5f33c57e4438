/*
 * Koin definition callback that disregards the scope and parameters it receives and returns the
 * instance captured at construction.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class NoConnectionErrorInstanceProvider(
    private val instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {

        return instance
    }
}
