/*
 * Forwards span starts and ends to a delegate span processor that may be switched off. Each
 * callback asks a use case for the current delegate and forwards only if one is returned. On
 * start, before forwarding, the span gets a whitelisted subset of the global analytics parameters
 * and the selected environment's name. The suspend lookups are bridged with runBlocking, so the
 * calling thread waits for them.
 */
package com.galrebex.observability.data.span

import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CAR_MODEL
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CAR_MODEL_YEAR
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CAR_PLATFORM
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CHARGING_STATUS
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CONNECTED_EXPERIENCE
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CONSUMER_SOFTWARE_VERSION
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.COUNTRY_CODE
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.VEHICLE_TYPE
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import logging.Logger
import com.galrebex.observability.data.usecases.GetSpanProcessorUseCase
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import kotlinx.coroutines.runBlocking

internal class OnOffSpanProcessorWrapperImpl(
    private val logger: Logger,
    private val getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
    private val getSpanProcessorUseCase: GetSpanProcessorUseCase,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : ObservabilitySpan {

    override fun isStartRequired(): Boolean = true

    override fun isEndRequired(): Boolean = true

    override fun onStart(parentContext: Context, span: ReadWriteSpan) {
        runBlocking {
            // A null processor means processing is off, so the span is left untouched and only a
            // debug line is logged.
            getSpanProcessorUseCase()?.let { spanProcessor ->
                addAttributesFromGlobalParameters(span)
                addEnvironmentName(span)
                logger.debug(
                    "Export To Elastic",
                    "Starting span: '{$span}', within context: '{$parentContext}'",
                )
                spanProcessor.onStart(parentContext, span)
            } ?: logger.debug("Export To Elastic", "onStart: Span processing is disabled")
        }
    }

    override fun onEnd(span: ReadableSpan) {
        runBlocking {
            // The processor is fetched again rather than kept from onStart, so if it is switched
            // on or off between a span's start and end, the delegate receives only one of the two
            // calls.
            getSpanProcessorUseCase()?.let { spanProcessor ->
                logger.debug("Export To Elastic", "Ending span: {$span}")
                spanProcessor.onEnd(span)
            } ?: logger.debug("Export To Elastic", "onEnd: Span processing is disabled")
        }
    }

    /**
     * On a failed Result, onSuccess does nothing and the span simply lacks these attributes. Keys
     * not in globalParameterNames are dropped, so a map holding the country code and one unlisted
     * key yields one attribute.
     */
    private suspend fun addAttributesFromGlobalParameters(span: ReadWriteSpan) =
        getAnalyticsGlobalParametersUseCase()
            .onSuccess { globalParameters ->
                globalParameters.asSequence()
                    .filter { (key) -> key in globalParameterNames }
                    .forEach { (key, value) ->
                        span.setAttribute(key, value)
                    }
            }

    /**
     * This attribute uses a fixed key and is set on every span that is forwarded to the delegate.
     */
    private fun addEnvironmentName(span: ReadWriteSpan) {
        val environment = getSelectedEnvironmentUseCase()
        span.setAttribute("app.environment.name", environment.name)
    }

    /**
     * The names are resolved once through parameterName, so the filter compares plain string keys.
     */
    private companion object {
        // Only these global analytics parameters are copied onto spans as attributes
        val globalParameterNames = listOf(
            COUNTRY_CODE,
            CAR_MODEL,
            CAR_MODEL_YEAR,
            REMOTE_CONTROL_TYPE,
            VEHICLE_TYPE,
            CAR_PLATFORM,
            CONNECTED_EXPERIENCE,
            CONSUMER_SOFTWARE_VERSION,
            CHARGING_STATUS,
        ).map { it.parameterName }
    }
}
