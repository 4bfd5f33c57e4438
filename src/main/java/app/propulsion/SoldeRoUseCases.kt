/*
 * Companion factory that returns the repository-backed VehiclePropulsionUseCase as the
 * GetPropulsionUseCase implementation, visible only inside the module.
 */
package app.propulsion

import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal fun GetPropulsionUseCase.Companion.vehiclePropulsionUseCase(
    vehicleRepository: VehicleRepository2,
): GetPropulsionUseCase =
    VehiclePropulsionUseCase(vehicleRepository)
