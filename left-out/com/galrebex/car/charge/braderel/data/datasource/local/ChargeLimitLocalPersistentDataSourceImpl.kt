/*
 * Keeps the latest charge limit status for each vehicle identifier, each in its own DataStore file
 * that is created on first write and cached in a concurrent map for the life of this instance.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.galrebex.car.charge.braderel.data.proto.LocalChargeLimitStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class ChargeLimitLocalPersistentDataSourceImpl(private val appContext: Context) :
    ChargeLimitLocalDataSource {

    private val dataStores: ConcurrentMap<String, DataStore<LocalChargeLimitStatus>> =
        ConcurrentHashMap()

    override suspend fun updateChargeLimitStatus(
        vin: String,
        chargeLimitStatus: LocalChargeLimitStatus
    ) {
        // The transform ignores the current value, so the stored status is replaced whole by the
        // argument rather than merged.
        getDataStore(vin).updateData { chargeLimitStatus }
    }

    private fun getDataStore(vin: String): DataStore<LocalChargeLimitStatus> =
        dataStores.getOrPut(vin) {
            DataStoreFactory.create(
                LocalChargeLimitStatusSerializer
            ) { appContext.dataStoreFile("charge_limit_status_$vin.pb") }
        }
}
