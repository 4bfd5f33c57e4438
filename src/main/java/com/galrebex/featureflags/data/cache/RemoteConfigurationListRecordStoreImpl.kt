/*
 * Backs a record store with DataStore, where write and clear replace the whole value through
 * updateData and clear stores null.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

internal class RemoteConfigurationListRecordStoreImpl(
    private val store: DataStore<RemoteConfigurationListRecord?>
) : RemoteConfigurationListRecordStore {
    override suspend fun clear() {
        store.updateData {
            null
        }
    }
    override suspend fun write(record: RemoteConfigurationListRecord) {
        store.updateData {
            record
        }
    }

    /**
     * Returns the DataStore flow itself, which emits the current value and each later change.
     */
    override suspend fun observe(): Flow<RemoteConfigurationListRecord?> {
        return store.data
    }
}
