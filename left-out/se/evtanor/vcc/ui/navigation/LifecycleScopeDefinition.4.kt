/*
 * Koin definition function that hands back one captured instance, ignoring both the resolving
 * scope and any parameters passed in.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LifecycleScopeDefinition(val instance: Any?) : Function2<@ParameterName(name = "scope") Scope, @ParameterName(name = "parameters") ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): Any? {
        return instance
    }
}
