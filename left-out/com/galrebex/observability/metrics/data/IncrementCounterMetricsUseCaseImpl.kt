package com.galrebex.observability.metrics.data

import attributes.AttributeValue
import attributes.asAttributeValue
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.observability.traces.domain.span.Span
import kotlinx.coroutines.runBlocking
import metrics.IncrementCounterMetricsUseCase
import observability.ObservabilityConfig
import otel.asAttributes
import otel.attributeNameMappings
import privacy.FilterPersonalInformationUseCase

/**
 * Implementation of [IncrementCounterMetricsUseCase].
 *
 * Increments a counter with the specified name and status as part of the metric.
 *
 * @property supportsObservabilityMetrics A flag indicating whether Observability metrics are supported.
 * @property getMeterUseCase An instance of the [GetMeterUseCase].
 * @property filterPersonalInformationUseCase The [FilterPersonalInformationUseCase] to filter out PII from the description and attributes.
 * @property getAnalyticsGlobalParametersUseCase Provides the global analytics parameters that are added to the attributes.
 */
internal class IncrementCounterMetricsUseCaseImpl(
    private val supportsObservabilityMetrics: CarToolingSupportFlag,
    private val getMeterUseCase: GetMeterUseCase,
    private val filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
    private val getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
) : IncrementCounterMetricsUseCase {
    override fun incrementCounter(
        name: String,
        config: ObservabilityConfig.() -> Unit,
        status: Span.Status,
    ): Result<Unit> {
        // Any Throwable, whether from the flag check, meter lookup or counter building, is
        // returned as Result.failure and never rethrown.
        return try {
            // When metrics are unsupported nothing is recorded, yet the call still reports
            // success.
            if (supportsObservabilityMetrics()) {
                val attributes = buildAttributes(config, status)

                // A failed meter lookup is skipped silently and the call still reports success.
                getMeterUseCase.getMeter()
                    .getOrNull()
                    ?.let {
                        val description = "Number of calls for $name"
                        // Spaces become underscores only in the counter name, e.g. "Open door"
                        // gives "Open_door"; the description keeps the original name.
                        val counter = it.counterBuilder(name.replace(" ", "_")).apply {
                            setDescription(filterPersonalInformationUseCase(description))
                            setUnit("calls")
                        }.build()
                        // Global parameters are added last, so on a key clash they replace
                        // attributes from the status or the config block.
                        val attributesWithGlobalParameters = attributes.toMutableMap().apply {
                            putAll(attributesFromGlobalParameters())
                        }
                        counter.add(1, attributesWithGlobalParameters.asAttributes(filterPersonalInformationUseCase::invoke))
                    }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun attributesFromGlobalParameters(): Map<String, AttributeValue> {
        val attributes = mutableMapOf<String, AttributeValue>()
        // Blocks the calling thread until the global parameters arrive; if fetching them fails, no
        // global attributes are added.
        runBlocking {
            getAnalyticsGlobalParametersUseCase().onSuccess { params ->
                params.forEach { (key, value) ->
                    // Only parameters with a known attribute name are added
                    attributeNameMappings[key]?.let {
                        // Values are lowercased with spaces turned into underscores, e.g. "Car
                        // Model" becomes "car_model".
                        attributes.put(it, value.lowercase().replace(" ", "_").asAttributeValue())
                    }
                }
            }
        }
        return attributes
    }

    private fun buildAttributes(
        config: ObservabilityConfig.() -> Unit,
        status: Span.Status,
    ): Map<String, AttributeValue> {
        val attributes = mutableMapOf<String, AttributeValue>()
        // Status is set before the config block runs.
        attributes.put("status", AttributeValue.StringAttributeValue(status.name))
        AttributesConfig(attributes).config()
        return attributes
    }
}
