/*
 * Koin definition lambda that returns the instance it was built with and ignores scope and
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StatisticsInstanceProvider(private val instance: Any):
     (Scope, ParametersHolder) -> Any {
    public override fun invoke(scope:Scope,params:ParametersHolder):Any =instance
}
