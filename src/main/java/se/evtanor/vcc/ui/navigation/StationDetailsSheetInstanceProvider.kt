/*
 * Definition function that hands back the instance given at construction, ignoring the scope and
 * parameters it receives.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StationDetailsSheetInstanceProvider(private val instance: Any) : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = instance
}
