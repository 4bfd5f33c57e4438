/*
 * Keeps one record store per file name derived from the key; set wraps the list through
 * recordFactory before writing it.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration
import java.util.concurrent.ConcurrentHashMap

internal class RemoteConfigurationCacheImpl(
    private val storeFactory: RecordStoreFactory,
    private val cacheKeyToFileNameMapper: CacheKeyFileNameMapper,
    private val recordFactory: RecordFactory
) : RemoteConfigurationCacheApi {
    override suspend fun get(cacheKey: CacheKey): RemoteConfigurationListRecord? {
        return storeFor(cacheKey).get()
    }

    override suspend fun set(cacheKey: CacheKey, list: List<RemoteConfiguration>) {
        storeFor(cacheKey).write(recordFactory.createRecord(list))
    }

    override suspend fun clear(cacheKey: CacheKey) {
        storeFor(cacheKey).clear()
    }

    private fun storeFor(cacheKey: CacheKey): RemoteConfigurationListRecordStore {
        val key = cacheKeyToFileNameMapper.toFileName(cacheKey)
        // computeIfAbsent creates at most one store per name, even under concurrent calls, and
        // keys mapping to the same name share it.
        return stores.computeIfAbsent(key) {
            storeFactory.createStore(key)
        }
    }

    /**
     * Entries are never removed; clear only empties a store's content.
     */
    private val stores = ConcurrentHashMap<String, RemoteConfigurationListRecordStore>()
}
