/*
 * Keeps vehicle–account relations in one wrapper read from Settings under "server_settings_data"
 * when the store is built. If that read gives null, a newly constructed wrapper is used instead.
 * Reads return the wrapper's list. Each change edits that list, then save writes the whole wrapper
 * back under the same key.
 */
package vehicle.accounts

import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.tspvehicleaccountrelations.TspVehicleAccountRelationsWrapper

class VehicleAccountStoreImpl(val settings: Settings) : VehicleAccountStore {
    /**
     * Read once per instance, so later writes to this key from elsewhere are not reflected here.
     */
    val wrapper: TspVehicleAccountRelationsWrapper = settings.getObject("server_settings_data", TspVehicleAccountRelationsWrapper::class.java) ?: TspVehicleAccountRelationsWrapper()
    override fun getRelations(): List<VehicleAccountRelation> {
        return wrapper.vehicleAccountRelations
    }

    override fun replaceRelations(vehicleAccountRelationList: List<VehicleAccountRelation>) {
        // Clearing before addAll makes the stored list match the argument exactly, duplicates
        // included, before saving.
        wrapper.vehicleAccountRelations.clear()
        wrapper.vehicleAccountRelations.addAll(vehicleAccountRelationList)
        save()
    }

    override fun clearRelations() {
        wrapper.vehicleAccountRelations.clear()
        save()
    }

    fun save() {
        settings.putObject("server_settings_data", wrapper)
    }

    companion object
}
