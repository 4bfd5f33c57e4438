/*
 * Factory extension on the interface's empty companion, so callers write
 * GetSpanProcessorUse.createGetSpanProcessorUse(...) and get the internal implementation, which
 * builds one batching OTLP gRPC processor lazily and returns null while the tracking flag is off.
 */
package com.galrebex.observability.traces.data.usecases

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration

fun GetSpanProcessorUse.Companion.createGetSpanProcessorUse(
    supportsObservabilityTracking: HasConfigurationChecker,
    getSupportsObservabilityConfiguration: RemoteConfigurationProvider<ObservabilityConfiguration>
): GetSpanProcessorUse = GetSpanProcessorUseImpl(
        supportsObservabilityTracking = supportsObservabilityTracking,
        getSupportsObservabilityConfiguration = getSupportsObservabilityConfiguration
    )
