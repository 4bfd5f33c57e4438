package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that always returns the already created [instance].
 */
class ServiceHistoryInstanceProvider(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    /**
     * Ignores scope and parameters; every resolution yields the same object, null included.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
