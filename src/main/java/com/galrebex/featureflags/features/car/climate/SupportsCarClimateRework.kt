/*
 * Gives Koin scopes two checks on the SupportsCarClimateRework flag id: its typed configuration
 * wrapped in a Result, and whether the flag is supported.
 */
package com.galrebex.featureflags.features.car.climate

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The lookup runs each time the returned suspend lambda is invoked, not when this is called.
 */
fun Scope.getSupportsCarClimateReworkConfiguration(): suspend () -> Result<CarClimateReworkConfiguration> = {
    getFeatureFlagConfigurationForId<CarClimateReworkConfiguration>(
        "SupportsCarClimateRework",
        CarClimateReworkConfiguration.serializer()
    )
}

fun Scope.supportsCarClimateRework(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(
        "SupportsCarClimateRework"
    )
}
