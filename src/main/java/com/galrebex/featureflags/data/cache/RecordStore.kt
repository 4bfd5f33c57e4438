/*
 * Wraps a DataStore that holds a nullable record in the record-store implementation, reached
 * through the interface's companion.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStore

fun RemoteConfigurationListRecordStore.Companion.createRecordStore(store: DataStore<RemoteConfigurationListRecord?>): RemoteConfigurationListRecordStore {
    return RemoteConfigurationListRecordStoreImpl(store)
}
