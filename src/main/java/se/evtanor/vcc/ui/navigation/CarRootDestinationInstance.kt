/*
 * A Koin definition that ignores the scope and parameters and returns the captured instance,
 * possibly null, every time.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CarRootDestinationInstance(
    private val instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? = instance
}
