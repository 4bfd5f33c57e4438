/*
 * Definition lambda for Koin that returns its captured instance unchanged, so the resolving scope
 * and parameters have no effect.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ForceUpdateViewDefinition(val instance: Any?) : Function2<@ParameterName(name = "scope") Scope, @ParameterName(name = "parameters") ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): Any? {
        return instance
    }
}
