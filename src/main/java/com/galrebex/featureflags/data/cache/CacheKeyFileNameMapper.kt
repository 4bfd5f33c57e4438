/*
 * Builds a storage name per key kind; for example, Build with client "a" gives
 * "remote-config-build:a".
 */
package com.galrebex.featureflags.data.cache

class CacheKeyFileNameMapper {
    fun toFileName(cacheKey: CacheKey) : String {
        return when(cacheKey) {
            is CacheKey.Build -> "remote-config-build:${cacheKey.client}"
            is CacheKey.User -> "remote-config-user:${cacheKey.client}-${cacheKey.uuid}"
            is CacheKey.Car -> "remote-config-car:${cacheKey.client}-${cacheKey.uuid}-${cacheKey.vin}"
        }
    }
}
