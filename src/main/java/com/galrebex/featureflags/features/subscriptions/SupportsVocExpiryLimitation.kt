package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

/**
 * Returns the configuration object of the SupportsVocExpiryLimitation feature flag.
 */
fun Scope.supportsVocExpiryLimitation(): suspend () -> Result<VocExpiryLimitationConfiguration> =
    {
        getFeatureFlagConfigurationForId(
            "SupportsVocExpiryLimitation",
            VocExpiryLimitationConfiguration.serializer(),
        )
    }
