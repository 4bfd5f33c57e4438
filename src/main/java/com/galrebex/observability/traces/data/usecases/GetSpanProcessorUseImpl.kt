package com.galrebex.observability.traces.data.usecases

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.trace.SpanProcessor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter

internal class GetSpanProcessorUseImpl(
    private val supportsObservabilityTracking: HasConfigurationChecker,
    private val getSupportsObservabilityConfiguration: RemoteConfigurationProvider<ObservabilityConfiguration>
) : GetSpanProcessorUse {
    /**
     * Once set, this is returned by invoke without taking the lock.
     */
    private var spanProcessor: SpanProcessor? = null
    private val mutex = Mutex()

    // Creates the span processor once; stays null while tracking is off or no configuration exists
    private suspend fun getSpanProcessor(): SpanProcessor? = mutex.withLock {
        // Checked again under the lock so concurrent first callers build only one exporter. A null
        // outcome is not stored, so later calls try again.
        if (spanProcessor == null) {
            spanProcessor = if (supportsObservabilityTracking()) {
                getSupportsObservabilityConfiguration.get().getOrNull()?.let { configuration ->
                    createExporter(configuration)?.let { exporter ->
                        createSpanProcessor(exporter)
                    }
                }
            } else {
                null
            }
        }

        spanProcessor
    }

    /**
     * Every export sends the API key as an Authorization header.
     */
    private fun createExporter(configuration: ObservabilityConfiguration) =
        OtlpGrpcSpanExporter.builder()
            .setEndpoint(configuration.endpoint)
            .addHeader("Authorization", "ApiKey ${configuration.apiKey}")
            .build()

    private fun createSpanProcessor(exporter: SpanExporter) =
        BatchSpanProcessor.builder(exporter).build()

    /**
     * Null while tracking is off, so a stored processor stops exporting when the flag is switched
     * off. Fast path reads the field without the lock and falls back to the locked build.
     */
    override suspend fun invoke() =
        if (supportsObservabilityTracking()) spanProcessor ?: getSpanProcessor() else null
}
