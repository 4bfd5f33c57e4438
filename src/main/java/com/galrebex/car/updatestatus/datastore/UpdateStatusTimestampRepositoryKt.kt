/*
 * Factory that exposes the DataStore implementation only through its interface. Each call builds a
 * new instance over the given store.
 */
package com.galrebex.car.updatestatus.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun UpdateStatusTimestampRepository.Companion.createRepository(
    dataStore: DataStore<Preferences>,
): UpdateStatusTimestampRepository {
    return UpdateStatusDataStoreRepositoryImpl(dataStore)
}
