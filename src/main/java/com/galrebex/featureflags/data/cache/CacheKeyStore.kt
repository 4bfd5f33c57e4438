package com.galrebex.featureflags.data.cache

interface CacheKeyStore {
    /**
     * The result is non-null, so a never-written store must supply a default key.
     */
    suspend fun read(): CacheKey
    suspend fun write(cacheKey: CacheKey)

    companion object
}
