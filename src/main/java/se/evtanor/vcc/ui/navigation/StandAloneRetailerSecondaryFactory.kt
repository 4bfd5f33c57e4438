/*
 * Returns the same stored instance for every resolution, ignoring the requesting scope and any
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StandAloneRetailerSecondaryFactory(
    private val instance: Any?
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = instance
}
