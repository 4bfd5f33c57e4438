/*
 * Declares storing, loading and removing remote configuration lists by CacheKey, where load may
 * return null.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration

interface RemoteConfigurationCache {

    fun store(cacheKey: CacheKey, list: List<RemoteConfiguration>)

    fun load(cacheKey: CacheKey): RemoteConfigurationListRecord?

    fun remove(cacheKey: CacheKey)
}
