/*
 * Extension functions on a Koin scope build suspend lambdas for the SupportsObservabilityTracking
 * flag. One lambda yields the flag's ObservabilityConfiguration as a Result, and the other yields
 * whether the flag is supported.
 */
package com.galrebex.featureflags.features.observability

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Nothing is fetched until the returned lambda is invoked, and each invocation repeats the lookup
 * for the same flag id.
 */
internal fun Scope.getSupportsObservabilityConfiguration(): suspend () -> Result<ObservabilityConfiguration> =
    suspend {
        return@suspend getFeatureFlagConfigurationForId(
            featureFlag = "SupportsObservabilityTracking",
            deserializer = ObservabilityConfiguration.serializer()
        )
    }

internal fun Scope.supportsObservabilityTracking(): suspend () -> Boolean =
    suspend { supportsFeatureFlagForId()("SupportsObservabilityTracking") }
