/*
 * Ties the "ValdaDexCache" id to both a CacheConfiguration lookup and a flag check, and callers
 * invoke each returned function to query.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getValdaDexCache(): suspend () -> Result<CacheConfiguration> {

    return getCacheConfigurationForId("ValdaDexCache")

}

fun Scope.supportsValdaDexCache(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("ValdaDexCache")
}
