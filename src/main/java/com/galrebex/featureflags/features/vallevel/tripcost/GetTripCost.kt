package com.galrebex.featureflags.features.vallevel.tripcost

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

/**
 * Returns a suspending provider that retrieves the trip cost configuration for the current user and specified feature flag id.
 *
 * @param id The id used to resolve the trip cost configuration.
 */
public fun Scope.getTripCostForId(id: String): suspend () -> Result<TripCostConfiguration> = {
    this.getFeatureFlagConfigurationForId(
        featureFlag = id,
        deserializer = TripCostConfiguration.serializer(),
    )
}
