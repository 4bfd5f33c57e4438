/*
 * Adds observing a key's record as a Flow and selecting stored keys that satisfy a predicate.
 */
package com.galrebex.featureflags.data.cache

import kotlinx.coroutines.flow.Flow

interface RemoteConfigurationCacheQuery : RemoteConfigurationCache {
    fun observe(cacheKey: CacheKey): Flow<RemoteConfigurationListRecord?>

    fun keysMatching(predicate: (CacheKey) -> Boolean) : Set<CacheKey>

    companion object
}
