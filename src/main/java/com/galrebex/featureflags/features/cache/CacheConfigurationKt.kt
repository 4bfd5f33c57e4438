/*
 * Builds a cached remote configuration provider for an entry picked by the caller's id and decodes
 * it into a CacheConfiguration.
 */
package com.galrebex.featureflags.features.cache

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

/**
 * Gets a provider holding the CacheConfiguration configuration.
 */
fun Scope.getCacheConfiguration(id: String): RemoteConfigurationProvider<CacheConfiguration> {
    // The key comes from the id argument, so each id reads its own cache settings.
    return cachedConfigurationProvider(
        id = id,
        deserializer = CacheConfiguration.serializer(),
    )
}
