package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

// Returns a deferred lookup of the cache configuration stored under the given feature flag id
fun Scope.getCacheConfigurationForId(

    id: String

): suspend () -> Result<CacheConfiguration> = {

    getFeatureFlagConfigurationForId(id, CacheConfiguration.serializer())

}
