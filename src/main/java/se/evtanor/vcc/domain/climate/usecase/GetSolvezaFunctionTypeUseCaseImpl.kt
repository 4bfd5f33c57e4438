package se.evtanor.vcc.domain.climate.usecase

import vehicleconfig.VehicleConfigurationProvider
import se.evtanor.vcc.domain.climate.model.SolvezaFunctionType
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.entities.VehicleType
import com.galrebex.car.garage.ui.codriverremovecar.CarData

/**
 * GetSolvezaFunctionTypeUseCaseImpl
 *
 * Implementation class for GetSolvezaFunctionTypeUseCase
 *
 * @constructor
 * @param vehicleConfigurationProvider used to know if local vehicle has limited iCUP features
 * @param vehicle - Current selected vehicle
 * @param vehicleUtil - used to determine if vehicle has heater available
 */
class GetSolvezaFunctionTypeUseCaseImpl(
    vehicleConfigurationProvider: VehicleConfigurationProvider,
    private val vehicle: Vehicle?,
    private val vehicleUtil: VehicleUtil
) : GetSolvezaFunctionTypeUseCase {

    /**
     * Evaluated at most once, on first use, then cached for the lifetime of this instance.
     */
    private val limitedIcupFeatures = lazy {
        vehicleConfigurationProvider.hasLimitedIcupFeatures()
    }

    override fun determineFunctionType(carData: CarData): SolvezaFunctionType {
        // Checked first, so VOCMO or limited iCUP features always give CLIMATE without consulting
        // heater availability.
        return if (vehicle.isVocmo() || hasLimitedIcupFeatures()) {
            SolvezaFunctionType.CLIMATE
        } else if (vehicle.isTsp() && carData.isHeaterAvailable()) {
            SolvezaFunctionType.HEATER
        } else {
            // A null vehicle, another type, or a TSP without a heater falls back to CLIMATE.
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
        return this?.type == VehicleType.TSP
    }

    /**
     * On a null vehicle, null is compared with VOCMO, so this returns false.
     */
    private fun Vehicle?.isVocmo(): Boolean {
        return this?.type == VehicleType.VOCMO
    }
}
