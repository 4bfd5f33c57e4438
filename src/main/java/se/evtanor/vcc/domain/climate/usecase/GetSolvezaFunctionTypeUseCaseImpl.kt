/*
 * Decides whether the climate function for a vehicle is CLIMATE or HEATER. Each call reads the
 * selected vehicle from the repository and combines its type with a configuration flag and a
 * heater check on the passed data. The flag is read once and then cached. HEATER is returned only
 * for a TSP vehicle whose data reports a heater. Every other case, including null data or no
 * selected vehicle, gives CLIMATE.
 */
package se.evtanor.vcc.domain.climate.usecase

import vehicleconfig.VehicleConfigurationProvider
import se.evtanor.vcc.domain.climate.model.SolvezaFunctionType
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import app.device.VehicleData as CarData
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService as Vehicle

/**
 * GetSolvezaFunctionTypeUseCaseImpl
 *
 * Implementation class for GetSolvezaFunctionTypeUseCase
 *
 * @constructor
 * @param vehicleConfigurationProvider used to know if local vehicle has limited iCUP features
 * @param vehicleRepository - gives the current selected vehicle
 * @param vehicleUtil - used to determine if vehicle has heater available
 */
class GetSolvezaFunctionTypeUseCaseImpl(
    vehicleConfigurationProvider: VehicleConfigurationProvider,
    private val vehicleRepository: VehicleRepository2,
    private val vehicleUtil: VehicleUtil
) : GetSolvezaFunctionTypeUseCase {

    /**
     * The flag is computed on first use and reused for the life of this object, so later
     * configuration changes are not picked up.
     */
    private val limitedIcupFeatures = lazy {
        vehicleConfigurationProvider.hasLimitedIcupFeatures()
    }

    override fun getSolvezaFunctionType(vehicle: CarData?): SolvezaFunctionType {
        val carData = vehicle
        val selected = vehicleRepository.getSelectedVehicle()
        return if (selected.isVocmo() || hasLimitedIcupFeatures()) {
            SolvezaFunctionType.CLIMATE
        } else if (selected.isTsp() && carData?.isHeaterAvailable() == true) {
            SolvezaFunctionType.HEATER
        } else {
            SolvezaFunctionType.CLIMATE
        }
    }

    private fun hasLimitedIcupFeatures(): Boolean {
        return limitedIcupFeatures.value
    }

    private fun CarData.isHeaterAvailable(): Boolean {
        return vehicleUtil.isHeaterAvailable(this)
    }

    private fun Vehicle?.isTsp(): Boolean {
        return this?.vehicleType == VehicleType.TSP
    }

    private fun Vehicle?.isVocmo(): Boolean {
        return this?.vehicleType == VehicleType.VOCMO
    }
}
