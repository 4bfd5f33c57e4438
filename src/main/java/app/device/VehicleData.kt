/*
 * Aggregates the area models into one immutable value; subscription, statistics and position are
 * nullable, and the other nine properties are required.
 */
package app.device

import app.charging.Warnings
import se.evtanor.vcc.vehicle.data.ParkingClimate

/**
 * Equality is structural and nested, so two VehicleData can stop being equal after the var fields
 * of a shared RemotePreCleaning are changed.
 */
data class VehicleData(
    val warnings: Warnings,
    val attributes: VehicleAttributes,
    val remotePreCleaning: RemotePreCleaning,
    val soldeRo: RemoteEngine,
    val valleVel: ValleVel,
    val parkingClimate: ParkingClimate,
    val charging: Charging,
    val status: Status,
    val subscription: Subscription?,
    val statistics: Statistics?,
    val position: Position?,
    val deviceManagement: DeviceManagement
) {
    /**
     * Renders every property in constructor order by delegating to each nested object's toString.
     */
    override fun toString(): String =
        "VehicleData(warnings=$warnings, attributes=$attributes, remotePreCleaning=$remotePreCleaning, " +
            "soldeRo=$soldeRo, valleVel=$valleVel, " +
            "parkingClimate=$parkingClimate, charging=$charging, status=$status, " +
            "subscription=$subscription, statistics=$statistics, position=$position, " +
            "deviceManagement=$deviceManagement)"
}
