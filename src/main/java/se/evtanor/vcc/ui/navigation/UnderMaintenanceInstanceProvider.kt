/*
 * Definition callback that hands back its single stored object, ignoring the scope and parameters
 * passed.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class UnderMaintenanceInstanceProvider(private val instance: Any) :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = instance

}
