/*
 * Provides a Koin scope extension that fetches the DisabledVehicleProperties flag configuration as
 * a Result.
 */
package com.galrebex.featureflags.features.car.properties

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

/**
 * The lookup runs each time the returned lambda is invoked, not when the lambda is built.
 */
public fun Scope.getDisabledVehiclePropertiesConfiguration():
    suspend () -> Result<DisabledVehiclePropertiesConfiguration> = {
    getFeatureFlagConfigurationForId("DisabledVehicleProperties", DisabledVehiclePropertiesConfiguration.serializer())
}
