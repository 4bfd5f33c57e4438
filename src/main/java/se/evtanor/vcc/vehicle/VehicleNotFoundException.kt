/*
 * Signals that no vehicle's vin or alternative id matched; findVehicle returns it as a failed
 * Result.
 */
package se.evtanor.vcc.vehicle

class VehicleNotFoundException(val vehicleId: String) :
    IllegalArgumentException("No matching vehicle found for id: $vehicleId")
