/*
 * Adds two Koin Scope extensions that pass the same "SupportsObservabilityTracking" key to shared
 * helpers. One returns a provider typed to ObservabilityConfiguration, and the other returns a
 * HasConfigurationChecker.
 */
package com.galrebex.featureflags.features.observability

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Hands the generated serializer to cachedConfigurationProvider along with the key, which must
 * match the one used below.
 */
public fun Scope.getSupportsObservabilityConfiguration():
    RemoteConfigurationProvider<ObservabilityConfiguration> =
    cachedConfigurationProvider(this, "SupportsObservabilityTracking", ObservabilityConfiguration.serializer())

/**
 * Takes no serializer, only the scope and key.
 */
public fun Scope.supportsObservabilityTracking(): HasConfigurationChecker =
    hasConfigurationChecker(this, "SupportsObservabilityTracking")
