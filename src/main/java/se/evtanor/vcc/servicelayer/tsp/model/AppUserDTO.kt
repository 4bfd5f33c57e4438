/*
 * Serializable holder of an app user's account-vehicle relations; the list defaults to null.
 */
package se.evtanor.vcc.servicelayer.tsp.model

import java.io.Serializable

class AppUserDTO(
        val accountVehicleRelations: List<AccountVehicleRelationDTO>?=null) : Serializable {

}
