package com.galrebex.vocmosdk.api.mapper

import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel as VocmoCacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings as VocmoCacheSettings

/**
 * Maps the incoming CacheSettings contract type, in a null-safe manner using a null-object
 * pattern. On missing input, defaults to only fetching from the remote location.
 */
class CacheSettingsVocmoToDomainMapper : Mapper<VocmoCacheSettings?, CacheSettings> {
    /**
     * A null input never fails; it falls back to the remote-only settings with a zero time span.
     */
    override fun map(value: VocmoCacheSettings?): CacheSettings =
        value?.toDomain() ?: getOnlyRemoteCacheSettings()

    // Null-object pattern
    private fun getOnlyRemoteCacheSettings() = CacheSettings(CacheLevel.ONLY_REMOTE, TimeSpan(0))

    /**
     * timeToLiveInSeconds passes through unchanged; only the cache level needs translating.
     */
    private fun VocmoCacheSettings.toDomain() = CacheSettings(cacheLevel.toDomain(), timeToLiveInSeconds)
    /**
     * The when is exhaustive, so a new contract level will not compile until it is mapped here.
     */
    private fun VocmoCacheLevel.toDomain(): CacheLevel =
        when (this) {
            VocmoCacheLevel.LEVEL_0 -> CacheLevel.ONLY_REMOTE
            VocmoCacheLevel.LEVEL_1 -> CacheLevel.CACHE_OR_REMOTE
            VocmoCacheLevel.LEVEL_2 -> CacheLevel.CACHE_AND_REMOTE
        }
}
