/*
 * Adapts the vehicle repository to LegacyCarInformationRepository: getCarInformation loads the
 * vehicle for a VIN, packs its type, summary and info into LegacyCarInformationData and converts
 * that to CarInformation2 with the injected mapper. Lookup failures pass through unchanged.
 */
package car.information.inject

import app.carinfo.LegacyCarInformationData
import app.carinfo.LegacyCarInformationMapper
import com.galrebex.car.information.domain.LegacyCarInformationRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class CarInformationImpl(
    private val vehicleRepository: VehicleRepository,
    private val legacyDataToDomainCarInformationMapper: LegacyCarInformationMapper
) : LegacyCarInformationRepository {
    override suspend fun getCarInformation(vin: String): Result<CarInformation2> {
        // Because fold is inline, the return inside onSuccess leaves getCarInformation itself. A
        // vehicle without a summary therefore yields a failure naming the VIN, and the mapper is
        // not called.
        return vehicleRepository.getVehicle(vehicleId = vin).fold(
            onSuccess = { vehicle ->
                val legacy = LegacyCarInformationData(
                    vehicleType = vehicle.vehicleType,
                    vehicleData = vehicle.vehicleSummary
                        ?: return Result.failure(IllegalStateException("No vehicle data for $vin")),
                    carInformation = vehicle.vehicleInfo
                )

                Result.success(legacyDataToDomainCarInformationMapper.map(legacy))
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
