package com.galrebex.vocmosdk.business.cache.model

import com.galrebex.vocmosdk.common.TimeSpan

/**
 * Represents the settings used by the cache.
 *
 * @param cacheLevel enable / disable one or several types of cache.
 * @param timeToLiveInSeconds how long any cached item is valid.
 * @see CacheLevel for more information.
 */
data class CacheSettings(
    val cacheLevel: CacheLevel,
    val timeToLiveInSeconds: TimeSpan,
)
