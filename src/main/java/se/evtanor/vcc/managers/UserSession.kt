package se.evtanor.vcc.managers

import se.evtanor.vcc.common.model.VehicleAccountRelation

/**
 * A session with one of the user's vehicles. ServerSettings keeps only its account relation.
 */
interface UserSession {
    val vehicleAccountRelation: VehicleAccountRelation?
}
