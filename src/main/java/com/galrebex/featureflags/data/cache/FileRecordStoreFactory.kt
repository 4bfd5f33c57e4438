/*
 * Builds a DataStore-backed record store for a named file inside the given directory, using the
 * JSON record serializer.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStoreFactory
import java.io.File

class FileRecordStoreFactory(
    private val directory: File,
) : RecordStoreFactory {
    override fun createStore(fileName: String): RemoteConfigurationListRecordStore {
        // Only one active DataStore may exist per file, so the same fileName should not be given
        // twice while both stores are in use.
        val dataStore = DataStoreFactory.create(serializer = RecordSerializer(), produceFile = {
            File(directory, fileName)
        })
        return RemoteConfigurationListRecordStore.createRecordStore(dataStore)
    }
}
