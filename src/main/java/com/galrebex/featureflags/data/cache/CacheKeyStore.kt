package com.galrebex.featureflags.data.cache

interface CacheKeyStore {
    /**
     * Null while nothing has been written.
     */
    suspend fun read(): CacheKey?
    suspend fun write(cacheKey: CacheKey)

    companion object
}
