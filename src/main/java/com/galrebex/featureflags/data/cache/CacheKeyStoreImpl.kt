/*
 * Persists one nullable CacheKey in a DataStore. read suspends for the first emitted value, and
 * write replaces the stored key whole.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

internal class CacheKeyStoreImpl(private val dataStore: DataStore<CacheKey?>) : CacheKeyStore {

    override suspend fun read(): CacheKey? {
        return dataStore.data.first()
    }

    override suspend fun write(cacheKey: CacheKey) {
        dataStore.updateData { cacheKey }
    }
}
