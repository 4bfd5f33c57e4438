/*
 * Signals a failed feature load, keeping the vehicle id for callers.
 */
package se.evtanor.vcc.domain.vehicle

class VehicleFeaturesLoadException(val vehicleId: String) :
    IllegalArgumentException("Couldn't load vehicle features for id: $vehicleId")
