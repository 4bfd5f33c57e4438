/*
 * Predicates on VehicleData that tolerate null input, except isClimateActive, which requires a
 * value. A null vehicle or attribute gives false. Electric and plug-in checks use the propulsion
 * attribute, not the fuel type. The engine name falls back to a localized unknown-model string.
 */
package app.display

import app.device.VehicleAttributes
import app.device.VehicleData
import extensions.getLocalizedString
import com.galrebex.car.syrarex.domain.entity.Propulsion
import se.evtanor.vcc.R
import se.evtanor.vcc.vehicle.datastorage.State
import vehicle.info.vehicleDisplayName

class VehicleDataChecks {

    fun isElectrified(vehicleData: VehicleData?): Boolean =
        isElectric(vehicleData) || isPlugInHybrid(vehicleData)

    fun isClimateActive(vehicleData: VehicleData): Boolean = vehicleData.soldeRo.state == State.ON

    fun isParkingClimateActive(vehicleData: VehicleData?): Boolean =
        vehicleData?.parkingClimate?.isSupported == true

    fun isElectric(vehicleData: VehicleData?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.ELECTRIC

    fun isPlugInHybrid(vehicleData: VehicleData?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.PHEV

    /**
     * The fallback is used when attributes are null or the display name is null.
     */
    fun getEngineName(attributes: VehicleAttributes?): String =
        attributes?.vehicleDisplayName() ?: getLocalizedString(R.string.unknown_car_model)
}
