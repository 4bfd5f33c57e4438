package com.galrebex.observability.data.usecases

import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import d60.a_2
import d60.g_2
import io.opentelemetry.exporter.otlp.trace.c_2
import io.opentelemetry.sdk.trace.t_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GetSpanProcessorUseImpl(
    private val supportsObservabilityTracking: suspend () -> Boolean,
    private val getSupportsObservabilityConfiguration: suspend () -> Result<ObservabilityConfiguration>,
): GetSpanProcessorUseCase {

    private var spanProcessor: t_2? = null

    private val mutex = Mutex()

    /**
     * Holding the mutex means concurrent first calls build at most one processor. A null result is
     * not stored as final, so later calls retry while tracking is off or the configuration is
     * missing.
     */
    suspend fun getSpanProcessor(): t_2? = mutex.withLock {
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

    private fun createExporter(config: ObservabilityConfiguration) = c_2.a()
        .e(config.endpoint)
        .b("Authorization", "ApiKey ${config.apiKey}")
        .c()

    private fun createBatchProcessor(exporter: g_2) = a_2.e(exporter).a()

    override suspend fun invoke(): t_2? {
        // Once a processor is stored, callers skip the lock.
        return spanProcessor ?: getSpanProcessor()
    }
}
