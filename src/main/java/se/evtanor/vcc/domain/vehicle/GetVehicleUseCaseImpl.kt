/*
 * Looks up a vehicle by VIN through VehicleRepository2 and passes its Result on unchanged. A
 * success may hold null.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class GetVehicleUseCaseImpl(
   private val vehicleRepository: VehicleRepository2
) : GetVehicleUseCase {

   override suspend fun invoke(vin: String): Result<Vehicle?> {
      return vehicleRepository.getVehicle(vin)
   }
}
