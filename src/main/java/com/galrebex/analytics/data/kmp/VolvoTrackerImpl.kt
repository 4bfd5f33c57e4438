/*
 * Sends tracked events to the KMP analytics instance as a flat string map. track fills the map in
 * a fixed order: three screen keys from the mapped event label, then global parameters, then
 * additional parameters, then the caller's params. A later source overwrites an earlier one for
 * the same key. Values pass through valueMapper, and a value mapped to null is left out rather
 * than stored. The event is sent first and logged afterwards.
 */
package com.galrebex.analytics.data.kmp

import app.analytics4.AnalyticsParam
import app.analytics5.AnalyticsTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.parameters.AnalyticsAdditionalParametersProvider
import com.galrebex.kmp.analytics.Analytics as Analytics2
import kotlinx.coroutines.runBlocking
import logging.Logger

private const val ANALYTICS_SCREEN_NAME_KEY = "screen_name"

internal class VolvoTrackerImpl(
    private val kmpAnalytics: Analytics2,
    private val logger: Logger,
    private val getAnalyticsAdditionalParameters: AnalyticsAdditionalParametersProvider,
    private val getAnalyticsGlobalParameters: suspend () -> Result<Map<String, String>>,
    private val valueMapper: ValueMapper,
) : AnalyticsTracker {
    override fun track(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any?>) {
        val finalParams = buildMap<String, String> {
            // A null label, or one the mapper maps to null, leaves all three screen keys as an
            // empty string.
            val screenValue = params[AnalyticsParam.eventLabel]?.let(valueMapper::map).orEmpty()
            this[ANALYTICS_SCREEN_NAME_KEY] = screenValue
            this["screen_class"] = screenValue
            this[AnalyticsParam.screenName.analyticsKey] = screenValue

            getGlobalParams().forEach { (key, value) ->
                putIfNotNull(key, valueMapper.map(value))
            }

            // Additional parameter values are stored as they are, without passing through the
            // mapper.
            getAnalyticsAdditionalParameters.invoke().forEach { (param, value) ->
                this[param.analyticsKey] = value
            }

            params.forEach { (param, value) ->
                putIfNotNull(param.key, value?.let(valueMapper::map))
            }
        }

        val eventName = event.name.lowercase()
        kmpAnalytics.track(eventName, finalParams)

        logger.info(
            LOG_TAG,
            "KMP analytics event: $eventName params=[$finalParams]",
        )
    }

    override fun getId(): Analytics.Trackers = Analytics.Trackers.Volvo

    private fun getGlobalParams(): Map<String, String> = runBlocking {
        getAnalyticsGlobalParameters().getOrNull()
    }.orEmpty()

    private fun MutableMap<String, String>.putIfNotNull(key: String, value: String?) {
        value?.let { put(key, value) }
    }

    private companion object {
        const val LOG_TAG = "KMP Tracker"
    }
}
