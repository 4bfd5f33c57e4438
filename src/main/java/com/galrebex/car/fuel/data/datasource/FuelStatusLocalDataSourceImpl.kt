/*
 * Keeps one fuel status per VIN, each in its own proto DataStore file. Stores are created lazily
 * on first use and cached by VIN, so observing and updating the same car go through one shared
 * instance.
 */
package com.galrebex.car.fuel.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.galrebex.car.fuel.data.proto.LocalFuelStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

class FuelStatusLocalDataSourceImpl(private val context: Context) : FuelStatusLocalDataSource {
    /**
     * DataStore expects a single active instance per file, so each VIN's store is kept here and
     * reused rather than rebuilt on every call.
     */
    private val storesByVin = ConcurrentHashMap<String, DataStore<LocalFuelStatus>>()

    override fun observeFuelStatus(vin: String): Flow<LocalFuelStatus> {
        val dataStore = getStore(vin)
        return dataStore.data
    }

    override suspend fun updateFuelStatus(vin: String, fuelStatus: LocalFuelStatus) {
        val dataStore = getStore(vin)
        // Replaces the whole stored status, ignoring the current value.
        dataStore.updateData { fuelStatus }
    }

    private fun getStore(vin: String): DataStore<LocalFuelStatus> =
        storesByVin.getOrPut(vin) {
            DataStoreFactory.create(
                serializer = LocalFuelStatusSerializer,
                produceFile = { context.getStoreFile(vin) },
            )
        }

    /**
     * The file name embeds the VIN, so VIN ABC123 maps to fuel_status_ABC123.pb.
     */
    private fun Context.getStoreFile(vin: String) =
        dataStoreFile("fuel_status_$vin.pb")
}
