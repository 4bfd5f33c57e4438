package app.display

import app.device.VehicleAttributes2
import app.device.VehicleData2
import app.extensions.getLocalizedString
import com.galrebex.car.syrarex.domain.entity.Propulsion
import vehicle.info.vehicleName

class VehicleDataChecks {

    /**
     * True for fully electric or plug-in hybrid propulsion; null data gives false.
     */
    fun isElectrified(vehicleData: VehicleData2?): Boolean =
        isElectric(vehicleData) || isPlugInHybrid(vehicleData)

    fun isClimateActive(vehicleData: VehicleData2): Boolean = vehicleData.soldeRo.isEnabled

    fun isParkingClimateActive(vehicleData: VehicleData2?): Boolean =
        vehicleData?.parkingClimate?.isSupported == true

    fun isElectric(vehicleData: VehicleData2?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.ELECTRIC

    fun isPlugInHybrid(vehicleData: VehicleData2?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.PHEV

    /**
     * Falls back to the localized unknown-model text when attributes or the name are missing.
     */
    fun getEngineName(attributes: VehicleAttributes2?): String =
        attributes?.vehicleName() ?: getLocalizedString(R.string.unknown_car_model)
}
