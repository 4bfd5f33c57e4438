/*
 * Pairs a deferred cache configuration getter and a support check, both keyed by
 * "BatteryChargeStatusCache", and nothing is read until each is invoked.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getBatteryChargeStatusCache(): suspend () -> Result<CacheConfiguration> {

    return getCacheConfigurationForId("BatteryChargeStatusCache")

}

fun Scope.supportsBatteryChargeStatusCache(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("BatteryChargeStatusCache")
}
