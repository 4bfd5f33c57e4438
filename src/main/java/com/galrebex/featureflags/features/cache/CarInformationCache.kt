/*
 * Exposes the "CarInformationCache" id twice, as a lookup decoded into CacheConfiguration and as a
 * boolean flag check, both deferred.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getCarInformationCache(): suspend () -> Result<CacheConfiguration> {

    return getCacheConfigurationForId("CarInformationCache")

}

fun Scope.supportsCarInformationCache(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("CarInformationCache")
}
