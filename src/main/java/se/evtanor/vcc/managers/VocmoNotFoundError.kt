/*
 * IllegalStateException carrying the id and name of a vehicle missing from vocmo vehicles.
 */
package se.evtanor.vcc.managers

class VocmoNotFoundError(
        val vehicleId: String,
        val vehicleName: String
) : IllegalStateException("$vehicleId - $vehicleName was not found in vocmo vehicles")
