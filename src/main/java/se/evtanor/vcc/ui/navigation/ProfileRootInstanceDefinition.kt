/*
 * Koin definition lambda that ignores the scope and the parameters and returns the object it was
 * built with on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ProfileRootInstanceDefinition(
    private val instance: Any,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
