package tspaccount

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VehicleAccountRelation

/**
 * The signed-in TSP account's vehicle relations. A relation is named by its resource address, as
 * the vehicle information lists them.
 */
interface TspAccountAdapter {
    fun loadRelation(relation: String, response: Response<VehicleAccountRelation>)
    fun revoke(relation: String?, response: SimpleResponse)
}
