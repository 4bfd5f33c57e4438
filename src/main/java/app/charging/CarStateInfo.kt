package app.charging

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.vocmosdk.api.entities.PreCleaningType
import se.evtanor.vcc.vehicle.datastorage.FuelType

/**
 * The vehicle's attributes section of VehicleModel, field for field what toSettings copies into
 * VehicleAttributes2. Every field has a default, so CarStateInfo() is an unknown vehicle.
 */
data class CarStateInfo(
    var vin: String? = null,
    var registrationNumber: String? = null,
    var carModel: String? = null,
    var vehicleTypeCode: String? = null,
    var modelPrintableName: String? = null,
    var modelYear: Int? = null,
    var fuelType: FuelType = FuelType.UNKNOWN,
    var fuelTankVolume: Int? = null,
    var vehiclePlatform: String? = null,
    var color: String? = null,
    var countryCode: String? = null,
    var nickname: String? = null,
    var advertisingId: String? = null,
    var highVoltageBatterySupported: Boolean? = null,
    var grossWeight: Int? = null,
    var relationUrl: String? = null,
    var callAssistanceNumber: String? = null,
    var propulsion: Propulsion = Propulsion.UNKNOWN,
    var consumerSoftwareVersion: String? = null,
    var debugInfo: String? = null,
    var preCleaningType: PreCleaningType = PreCleaningType.UNKNOWN
)
