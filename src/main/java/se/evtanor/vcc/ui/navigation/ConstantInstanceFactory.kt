/*
 * A Function2 that ignores the scope and parameters and returns the instance given at construction
 * on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ConstantInstanceFactory(val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(definitionScope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
