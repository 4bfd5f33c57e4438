/*
 * Acts as a Koin definition that disregards the scope and parameters and always returns the single
 * SoldeRoViewDestination it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SoldeRoViewDestinationInstance(
    private val instance: SoldeRoViewDestination,
) : (Scope, ParametersHolder) -> SoldeRoViewDestination {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SoldeRoViewDestination =
        instance
}
