/*
 * Hands Koin one fixed object and ignores the scope and parameters on every resolution.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TabRootInstanceLambda(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance
}
