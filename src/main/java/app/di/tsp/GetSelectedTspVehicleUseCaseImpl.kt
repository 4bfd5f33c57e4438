/*
 * Implements GetSelectedTspVehicleUseCase by calling the injected VehicleServiceProvider on every
 * invoke and returning its VehicleService, or null, unchanged.
 */
package app.di.tsp

import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase

class GetSelectedTspVehicleUseCaseImpl(
    private val getSelectedTspVehicleUseCase: VehicleServiceProvider,
) : GetSelectedTspVehicleUseCase {
    override fun invoke(): VehicleService? = getSelectedTspVehicleUseCase()
}
