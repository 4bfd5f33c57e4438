/*
 * Public factory that hides RemoteConfigurationCacheImpl behind the interface; the mapper names
 * each key's store, and the record factory wraps lists.
 */
package com.galrebex.featureflags.data.cache

fun RemoteConfigurationCacheApi.Companion.createRemoteConfigurationCache(
    storeFactory: RecordStoreFactory,
    cacheKeyToFileNameMapper: CacheKeyFileNameMapper,
    recordFactory: RecordFactory
): RemoteConfigurationCacheApi {
    return RemoteConfigurationCacheImpl(
        storeFactory = storeFactory,
        cacheKeyToFileNameMapper = cacheKeyToFileNameMapper,
        recordFactory = recordFactory
    )
}
