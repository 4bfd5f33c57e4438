/*
 * Keeps configuration lists in memory, with one state flow per cache key, so callers can either
 * read the latest record or observe changes. store turns the list into a record through the record
 * factory and pushes it into the key's flow, creating that flow on first use. remove sets the
 * value to null instead of dropping the entry, so existing observers stay attached and see the
 * removal.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ConfigurationCacheImpl(
    private val recordFactory: RecordFactory,
) : RemoteConfigurationCacheQuery {
    private val recordsByKey = ConcurrentHashMap<CacheKey, MutableStateFlow<RemoteConfigurationListRecord?>>()

    override fun store(
        cacheKey: CacheKey,
        list: List<RemoteConfiguration>,
    ) {
        getOrCreateFlow(cacheKey).value = recordFactory.createRecord(list)
    }

    override fun keysMatching(predicate: (CacheKey) -> Boolean): Set<CacheKey> {
        // Removed keys still match, because their entries remain with a null value. Keys that were
        // only observed and never stored also match.
        return recordsByKey.filterKeys { predicate(it) }.keys
    }

    override fun remove(cacheKey: CacheKey) {
        recordsByKey[cacheKey]?.value = null
    }

    override fun load(cacheKey: CacheKey): RemoteConfigurationListRecord? {
        return recordsByKey[cacheKey]?.value
    }

    override fun observe(cacheKey: CacheKey): Flow<RemoteConfigurationListRecord?> {
        // For a key never stored, emits null until a later store reaches it.
        return getOrCreateFlow(cacheKey)
    }

    private fun getOrCreateFlow(cacheKey: CacheKey): MutableStateFlow<RemoteConfigurationListRecord?> {
        return recordsByKey.getOrPut(cacheKey) { MutableStateFlow(null) }
    }
}
