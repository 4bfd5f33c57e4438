/*
 * Definition callback typed as Any that ignores scope and parameters and returns the object it was
 * constructed with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ChargeSettingsInstanceFactory(
    val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = instance
}
