/*
 * Gives a Koin scope two suspend functions, a cache configuration lookup and a flag check, that
 * share one id.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getParkingSolvezaStatusCache(): suspend () -> Result<CacheConfiguration> {
    return getCacheConfigurationForId(
        id = ParkingSolvezaStatusCacheId
    )
}

const val ParkingSolvezaStatusCacheId = "ParkingSolvezaStatusCache"

/**
 * Resolves the flag checker anew each time the returned lambda runs, not when this function is
 * called.
 */
fun Scope.supportsParkingSolvezaStatusCache(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(ParkingSolvezaStatusCacheId)
}
