/*
 * Resolves a car's propulsion type for OTA in-app messages. The vehicle is fetched from the
 * repository, passed with the codev flag to the market lookup, and the market's propulsion type is
 * mapped onto CarPropulsionType.
 */
package se.evtanor.vcc.domain.car.software

import com.galrebex.car.software.domain.ota.inbox.CarPropulsionType
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageHelper
import com.galrebex.featureflags.domain.entity.PropulsionType

import se.evtanor.vcc.domain.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class LegacyOtaInAppMessageHelperImpl(
    private val vehicleRepository: VehicleRepository,
    private val isCodevCarUseCase: suspend (String) -> Boolean,
) : OtaInAppMessageHelper {
    
    override suspend fun getVehiclePropulsionType(vin: String): Result<CarPropulsionType> {
        val vehicleResult = vehicleRepository.getVehicle(vin)
        // A repository failure is returned as a failed Result carrying its original exception,
        // without calling the codev check.
        if (vehicleResult.isFailure) {
            return Result.failure(vehicleResult.exceptionOrNull()!!)
        }
        return try {
            val vehicle = vehicleResult.getOrThrow()
            // The codev check runs on every call for this VIN; any exception from it or from the
            // market lookup is caught below and returned as a failed Result.
            val carMarket = GetVehicleMarketUseCase.getMarket(vehicle, isCodevCarUseCase(vin))
            Result.success(
                when (carMarket.propulsionType) {
                    // Any propulsion type other than BEV, PHEV or ICE maps to UNKNOWN instead of
                    // failing.
                    PropulsionType.BEV -> CarPropulsionType.BEV
                    PropulsionType.PHEV -> CarPropulsionType.PHEV
                    PropulsionType.ICE -> CarPropulsionType.ICE
                    else -> CarPropulsionType.UNKNOWN
                }
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    
}
