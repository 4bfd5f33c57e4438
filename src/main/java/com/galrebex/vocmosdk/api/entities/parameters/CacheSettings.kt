/*
 * Pairs a cache level with a lifetime, held as a TimeSpan.
 */
package com.galrebex.vocmosdk.api.entities.parameters

import com.galrebex.vocmosdk.common.TimeSpan

data class CacheSettings(
    val cacheLevel: CacheLevel,
    val timeToLiveInSeconds: TimeSpan
)
