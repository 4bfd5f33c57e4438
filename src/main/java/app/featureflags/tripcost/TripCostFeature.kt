/*
 * Koin Scope extensions that build the trip-cost feature flag objects, a typed configuration
 * provider and a configuration checker, from one shared key.
 */
package app.featureflags.tripcost

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.vallevel.tripcost.loadTripCostConfiguration
import com.galrebex.featureflags.features.vallevel.tripcost.TripCostConfiguration
import org.koin.core.scope.Scope

internal fun Scope.getTripCost(): RemoteConfigurationProvider<TripCostConfiguration> {
    return loadTripCostConfiguration("SupportsTripCost")
}

/**
 * Uses the same key as getTripCost; changing only one makes the checker and the provider refer to
 * different entries.
 */
internal fun Scope.supportsTripCost(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsTripCost")
}
