/*
 * Reads the selected vehicle's propulsion from the repository, synchronously, on every call.
 */
package app.propulsion

import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import com.galrebex.car.syrarex.domain.entity.Propulsion
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class VehiclePropulsionUseCase(
    private val vehicleRepository: VehicleRepository2,
) : GetPropulsionUseCase {
    /**
     * Any missing link (no selected vehicle, summary, attributes or propulsion) yields
     * Propulsion.UNKNOWN instead of null.
     */
    override fun invoke(): Propulsion =
        vehicleRepository.getSelectedVehicle()
            ?.vehicleSummary
            ?.attributes
            ?.propulsion ?: Propulsion.UNKNOWN
}
