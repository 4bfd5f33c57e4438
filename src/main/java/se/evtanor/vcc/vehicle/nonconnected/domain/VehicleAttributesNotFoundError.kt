/*
 * Error signalled when attributes for creating a vehicle are unavailable.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

class VehicleAttributesNotFoundError(message: String = "vehicle attributes not available") :
    Exception(message)
