/*
 * Reads the configuration attached to the "SupportsCarDetailsView" flag as a
 * CarDetailsFeatureConfiguration, returned inside a Result.
 */
package com.galrebex.featureflags.features.car.details

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

/**
 * Uses the same flag id as supportsNewCarDetailsInCarTab, and passes the generated serializer to
 * turn the flag's configuration into CarDetailsFeatureConfiguration.
 */
fun Scope.getCarDetailsConfiguration(): suspend () -> Result<CarDetailsFeatureConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "SupportsCarDetailsView",
        deserializer = CarDetailsFeatureConfiguration.serializer(),
    )
}
