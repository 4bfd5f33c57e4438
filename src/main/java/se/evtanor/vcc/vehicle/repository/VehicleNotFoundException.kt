/*
 * Lookup failure that keeps the vehicleId as a property, not in its message.
 */
package se.evtanor.vcc.vehicle.repository

class VehicleNotFoundException(val vehicleId: String) : IllegalArgumentException(
    "No matching vehicle found for vehicle id"
)
