package com.galrebex.featureflags.features.car.assets

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Gets a provider holding the [CasCacheConfiguration].
 */
fun Scope.getCasCacheConfiguration(): RemoteConfigurationProvider<CasCacheConfiguration> {
    // Shares its key with getSupportsCasGraphQLCache, so enabling caching and its
    // timeToLiveInSeconds come from one entry.
    return cachedConfigurationProvider(
        scope = this,
        nameString = "supportsCasGraphQLCache",
        serializer = CasCacheConfiguration.serializer(),
    )
}

/**
 * Gets a [HasConfigurationChecker] that checks if the CarAssetService should use GraphQL caching.
 */
fun Scope.getSupportsCasGraphQLCache(): HasConfigurationChecker {
    // Must use the same key as getCasCacheConfiguration. Otherwise the flag could be on while the
    // provider reads another entry.
    return hasConfigurationChecker(
        scope = this,
        key = "supportsCasGraphQLCache",
    )
}
