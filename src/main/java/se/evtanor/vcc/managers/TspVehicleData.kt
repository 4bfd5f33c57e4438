/*
 * Mutable, serializable holder for one vehicle's data. The copy constructor rebuilds attributes,
 * position and status from the source and assigns the remaining references directly. It never
 * copies isTailgateUnlocked, so a copy always starts with false.
 */
package se.evtanor.vcc.managers

import java.io.Serializable
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone

class TspVehicleData : Serializable {
    var isTailgateUnlocked = false
    var attributes: VehicleAttributes? = null
    var position: VehiclePosition? = null
    var status: VehicleStatus? = null
    var chargingLocations: ChargingLocations? = null
    var casCarImageUrl: String? = null
    var vehicleInformation: VehicleInformation? = null
    var timezone: GoogleTimeZone? = null

    /**
     * Leaves every field null and isTailgateUnlocked false.
     */
    constructor()

    /**
     * The charging locations, vehicle information and timezone references are shared with the
     * source. A change made through one instance's objects is visible through the other.
     */
    constructor(tspVehicleData: TspVehicleData) {
        // A null source field stays null here, because the !! calls run only after the null check.
        if (tspVehicleData.attributes != null) {
            attributes = VehicleAttributes(tspVehicleData.attributes!!)
        }
        if (tspVehicleData.position != null) {
            position = VehiclePosition(tspVehicleData.position!!)
        }
        if (tspVehicleData.status != null) {
            status = VehicleStatus(tspVehicleData.status!!)
        }
        chargingLocations = tspVehicleData.chargingLocations
        casCarImageUrl = tspVehicleData.casCarImageUrl
        vehicleInformation = tspVehicleData.vehicleInformation
        timezone = tspVehicleData.timezone
    }
}
