/*
 * Lazily builds and caches one span processor that batches spans to an OTLP gRPC exporter, using
 * the endpoint and API key from the feature-flag configuration. invoke checks the tracking flag on
 * every call. It then returns the cached processor, or falls through to getSpanProcessor, which
 * builds the processor under a mutex so concurrent callers share one instance.
 */
package com.galrebex.observability.data.usecases

import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GetSpanProcessorUseImpl(
    private val supportsObservabilityTracking: suspend () -> Boolean,
    private val getSupportsObservabilityConfiguration: suspend () -> Result<ObservabilityConfiguration>,
): GetSpanProcessorUseCase {

    /**
     * Stays null while tracking is off or no configuration is available, so a later call tries to
     * build it again.
     */
    private var spanProcessor: SpanProcessor? = null

    private val mutex = Mutex()

    /**
     * The null check runs inside the lock, so a caller that waited on the mutex reuses the
     * processor built by the caller before it.
     */
    suspend fun getSpanProcessor(): SpanProcessor? = mutex.withLock {
        if (spanProcessor == null) {
            val processor = if (supportsObservabilityTracking()) {
                val configuration = getSupportsObservabilityConfiguration().getOrNull()
                val exporter = configuration?.let { createExporter(it) }
                if (exporter != null) createBatchProcessor(exporter) else null
            } else {
                null
            }

            spanProcessor = processor
        }
        spanProcessor
    }

    /**
     * The API key is sent on every export request as an Authorization header with the ApiKey
     * scheme.
     */
    private fun createExporter(config: ObservabilityConfiguration) = OtlpGrpcSpanExporter.builder()
        .setEndpoint(config.endpoint)
        .addHeader("Authorization", "ApiKey ${config.apiKey}")
        .build()

    private fun createBatchProcessor(exporter: SpanExporter) = BatchSpanProcessor.builder(exporter).build()

    override suspend fun invoke(): SpanProcessor? {
        if (!supportsObservabilityTracking()) return null
        return spanProcessor ?: getSpanProcessor()
    }
}
