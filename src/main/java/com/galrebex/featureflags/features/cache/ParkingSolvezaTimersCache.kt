/*
 * Gives a Koin scope suspend functions that fetch the ParkingSolvezaTimersCache configuration and
 * check its flag.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getParkingSolvezaTimersCache(): suspend () -> Result<CacheConfiguration> {
    return getCacheConfigurationForId(
        id = ParkingSolvezaTimersCacheId
    )
}

/**
 * One id keys both the configuration lookup and the flag check.
 */
const val ParkingSolvezaTimersCacheId = "ParkingSolvezaTimersCache"

fun Scope.supportsParkingSolvezaTimersCache(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(ParkingSolvezaTimersCacheId)
}
