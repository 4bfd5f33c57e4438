/*
 * Koin scope extension that returns a provider of the trip cost configuration for a given id.
 */
package com.galrebex.featureflags.features.vallevel.tripcost

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

fun Scope.loadTripCostConfiguration(id: String): RemoteConfigurationProvider<TripCostConfiguration> {
    // The generated serializer lets the provider decode this type.
    return cachedConfigurationProvider(id, TripCostConfiguration.serializer())
}
