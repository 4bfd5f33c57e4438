/*
 * Internal companion extension that builds the default GetC3FirstVehicleListUseCase from a
 * suspending loader of linked cars.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.car.information.domain.entity.CarInformation2

internal fun GetC3FirstVehicleListUseCase
    .Companion.createGetC3FirstVehicleListUseCase(
    loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>,
): GetC3FirstVehicleListUseCase = GetC3FirstVehicleListUseCaseImpl(
    loadLinkedCarsUseCase = loadLinkedCarsUseCase,
)
