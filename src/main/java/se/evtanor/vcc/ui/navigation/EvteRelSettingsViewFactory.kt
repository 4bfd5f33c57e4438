/*
 * Koin definition callback for EvteRelSettingsViewDestination: it disregards the scope and
 * parameters on each call and returns the one destination passed to its constructor.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class EvteRelSettingsViewFactory(
    val instance: EvteRelSettingsViewDestination,
) : Function2<Scope, ParametersHolder, EvteRelSettingsViewDestination> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EvteRelSettingsViewDestination = instance
}
