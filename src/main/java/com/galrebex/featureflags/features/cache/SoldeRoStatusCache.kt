/*
 * Gives "SoldeRoStatusCache" a deferred CacheConfiguration getter and a separate flag check that
 * share the same id.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getSoldeRoStatusCache(): suspend () -> Result<CacheConfiguration> =

    getCacheConfigurationForId("SoldeRoStatusCache")

fun Scope.supportsSoldeRoStatusCache(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("SoldeRoStatusCache")
}
