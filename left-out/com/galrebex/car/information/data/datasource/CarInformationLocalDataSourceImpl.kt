/*
 * Keeps one LocalCarInfo per VIN, each in its own DataStore file whose name is built from the VIN.
 * Writes and observations both go through getOrCreateDataStore. It caches the DataStore for each
 * VIN in a concurrent map, so later calls for the same VIN reuse that instance instead of opening
 * the file again.
 */
package com.galrebex.car.information.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.galrebex.car.information.data.proto.LocalCarInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

internal class CarInformationLocalDataSourceImpl(
    private val context: Context
) : CarInformationLocalDataSource {

    // One DataStore per VIN, created lazily on first access.
    private val dataStores = ConcurrentHashMap<String, DataStore<LocalCarInfo>>()

    override suspend fun updateLocalCarInfo(vin: String, fuelStatus: LocalCarInfo) {
        // The transform ignores the current value and replaces the whole stored record with the
        // given one.
        getOrCreateDataStore(vin).updateData { fuelStatus }
    }

    override fun observeLocalCarInfo(vin: String): Flow<LocalCarInfo> {
        return getOrCreateDataStore(vin).data
    }

    private fun getOrCreateDataStore(vin: String): DataStore<LocalCarInfo> {
        return dataStores.getOrPut(vin) {
            DataStoreFactory.create(
                serializer = LocalCarInfoSerializer,
                produceFile = { getDataStoreFile(vin = vin) },
            )
        }
    }

    private fun getDataStoreFile(vin: String): File {
        // For example, vin "ABC" maps to "car_info_local_ABC.pb" in the app's DataStore directory.
        return context.dataStoreFile(fileName = "car_info_local_${vin}.pb")
    }
}
