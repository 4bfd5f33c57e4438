package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import parameter.ParametersHolder

/**
 * Ignores scope and parameters and always returns the held instance, including null.
 */
internal class InstanceProvider(private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
