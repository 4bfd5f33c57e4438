/*
 * Builds the car sharing configuration use case from the selected-vehicle flow and the car sharing
 * manager, exposing only the interface.
 */
package se.evtanor.vcc.domain.carsharing

import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable

object ConfigureCarSharingUseCaseFactory {
    fun create(
        getOnSelectedVehicleChangedObservable: GetOnSelectedVehicleChangedObservable,
        carSharingManager: CarSharingManager
    ): ConfigureCarSharingUseCase =
        ConfigureCarSharingUseCaseImpl(getOnSelectedVehicleChangedObservable, carSharingManager)
}
