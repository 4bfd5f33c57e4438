/*
 * Keeps charge status for each vehicle identifier in its own DataStore file, using one map for the
 * active stores and a second map holding every store created. Removing one vin or clearing all
 * first writes the serializer's default value to the file and then drops the store from the active
 * map. A mutex keeps those two steps together across removal and clear calls, while updates run
 * without it.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.galrebex.car.charge.braderel.data.proto.LocalChargeStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ChargeStatusLocalPersistentDataSourceImpl(private val appContext: Context) :
    ChargeStatusLocalDataSource {

    private val dataStores: ConcurrentMap<String, DataStore<LocalChargeStatus>> =
        ConcurrentHashMap()
    /**
     * Every store created in this process, kept so that one file is never opened by two stores.
     */
    private val createdDataStores: ConcurrentMap<String, DataStore<LocalChargeStatus>> =
        ConcurrentHashMap()
    private val mutex = Mutex()

    override suspend fun updateChargeStatus(vin: String, chargeStatus: LocalChargeStatus) {
        getDataStore(vin).updateData { chargeStatus }
    }

    override suspend fun clearAll() {
        mutex.withLock {
            // Resetting must come first: once an entry leaves dataStores, setDefaultValue finds no
            // store for that key and does nothing.
            dataStores.setDefaultValueToAllEntries()
            dataStores.clear()
        }
    }

    override suspend fun removeChargeStatus(vin: String) {
        mutex.withLock {
            dataStores.setDefaultValue(vin)
            dataStores.remove(vin)
        }
    }

    private fun getDataStore(vin: String): DataStore<LocalChargeStatus> =
        dataStores.getOrPut(vin) {
            // If a removed vin is written again, this returns the same store instance, which now
            // holds the default value, instead of creating a new one.
            createdDataStores.getOrPut(vin) {
                DataStoreFactory.create(
                    LocalChargeStatusSerializer
                ) { appContext.dataStoreFile("charge_status_$vin.pb") }
            }
        }

    // Resets the persisted status of a cached store before it is dropped from the cache.
    private suspend fun ConcurrentMap<String, DataStore<LocalChargeStatus>>.setDefaultValue(vin: String) {
        this[vin]?.updateData { LocalChargeStatusSerializer.defaultValue }
    }

    private suspend fun ConcurrentMap<String, DataStore<LocalChargeStatus>>.setDefaultValueToAllEntries() {
        keys.toList().forEach { setDefaultValue(it) }
    }
}
