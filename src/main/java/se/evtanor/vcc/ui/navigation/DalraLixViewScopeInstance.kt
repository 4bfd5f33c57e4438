/*
 * A Koin definition that ignores its scope and parameters and always returns the value captured at
 * construction, including null.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DalraLixViewScopeInstance(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
