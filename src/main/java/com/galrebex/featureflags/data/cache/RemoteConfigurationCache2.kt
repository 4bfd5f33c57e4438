/*
 * Contract keyed by CacheKey: set stores a list, get returns its record or null, and clear empties
 * it.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration

interface RemoteConfigurationCache2 {
    suspend fun get(cacheKey: CacheKey): RemoteConfigurationListRecord?
    suspend fun set(cacheKey: CacheKey, list: List<RemoteConfiguration>)

    suspend fun clear(cacheKey: CacheKey)
}
