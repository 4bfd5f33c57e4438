/*
 * Koin definition lambda that returns its constructor-supplied instance unchanged, whatever scope
 * or parameters it receives.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScopeValueFactoryLambda(private val instance: Any) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        return instance
    }
}
