package com.galrebex.featureflags.features.vallevel.tripcost

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns a suspending provider that resolves trip cost configuration with predefined id.
 */
public fun Scope.getTripCost(): suspend () -> Result<TripCostConfiguration> =
    getTripCostForId("SupportsTripCost")

/**
 * Returns a suspending provider that resolves whether the user supports trip cost feature with predefined id.
 */
public fun Scope.supportsTripCost(): suspend () -> Boolean = {
    this.supportsFeatureFlagForId("SupportsTripCost")
}
