/*
 * Offers deferred lookups for the SupportsGoogleDataServicesConfiguration flag: whether it is
 * supported, and its configuration.
 */
package com.galrebex.featureflags.features.analytics

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.getGoogleDataServicesConfiguration() = suspend {
    getFeatureFlagConfigurationForId(
        featureFlag = "SupportsGoogleDataServicesConfiguration",
        deserializer = GoogleDataServicesConfiguration.serializer(),
    )
}

internal fun Scope.supportsGoogleDataServicesConfiguration() = suspend {
    supportsFeatureFlagForId("SupportsGoogleDataServicesConfiguration")
}
