/*
 * Koin definition function that ignores the scope and the parameters and returns the vehicle info
 * destination given at construction, which may be null.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VehicleInfoInstanceProvider(private val instance: VehicleInfoDestination?) :
        (Scope, ParametersHolder) -> VehicleInfoDestination? {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VehicleInfoDestination? =
            instance
}
