package se.evtanor.vcc.vehicle.repository

import androidx.datastore.core.DataStore
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first

/**
 * [DataStore] backed implementation of [VocmoVinsCache].
 */
class VocmoVinsDataStoreCache(
    private val dataStore: DataStore<Set<Vin>>,
) : VocmoVinsCache {

    override suspend fun clearVocmoVins() {
        dataStore.updateData {
            getDefaultVocmoVins()
        }
    }

    override suspend fun containsVin(vin: Vin): Boolean {
        return dataStore.data.first()
            ?.contains(vin) ?: false
    }

    /**
     * A stored set equal to the default counts as no cache, so storing exactly the default vins
     * looks the same as clearVocmoVins().
     */
    override suspend fun isVocmoVinsEmpty(): Boolean = dataStore.data.first() == getDefaultVocmoVins()

    override suspend fun addVin(vin: Vin) {
        // updateData runs the read-modify-write atomically, so concurrent addVin and removeVin
        // calls don't lose updates. Adding a vin that is already present changes nothing.
        dataStore.updateData { currentVins ->
            currentVins + vin
        }
    }

    override suspend fun replaceVocmoVins(vocmoVins: Set<Vin>) {
        // Replaces the whole set and drops any vins added earlier.
        dataStore.updateData { vocmoVins }
    }

    override suspend fun removeVin(vin: Vin) {
        dataStore.updateData { currentVins ->
            currentVins - vin
        }
    }
}
