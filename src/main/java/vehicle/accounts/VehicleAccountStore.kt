/*
 * Contract for storing vehicle–account relations: replace the whole list, read it back, or empty
 * it.
 */
package vehicle.accounts

import se.evtanor.vcc.common.model.VehicleAccountRelation

interface VehicleAccountStore {
    fun replaceRelations(vehicleAccountRelationList: List<VehicleAccountRelation>)
    fun getRelations(): List<VehicleAccountRelation>
    fun clearRelations()
}
