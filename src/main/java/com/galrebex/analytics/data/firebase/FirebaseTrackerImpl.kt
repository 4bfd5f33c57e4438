/*
 * Sends tracked events to Firebase Analytics. track lowercases the event name, builds a parameter
 * bundle, logs it, then calls logEvent. The bundle starts with three screen keys holding the
 * filtered, lowercased event label. Global parameters are added next, fetched by blocking on a
 * suspend provider, and the caller's params come last. A later put for the same key replaces an
 * earlier one. addParameter routes each value by its runtime type, and a value of an unsupported
 * type is logged and left out of the bundle.
 */
package com.galrebex.analytics.data.firebase

import android.os.Bundle
import app.analytics4.AnalyticsParam
import app.analytics5.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.galrebex.analytics.domain.Analytics
import kotlinx.coroutines.runBlocking
import logging.Logger
import text.transform.TextTransform

internal class FirebaseTrackerImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logger: Logger,
    private val getAnalyticsGlobalParameters: suspend () -> Result<Map<String, String>>,
    private val filter: TextTransform,
) : AnalyticsTracker {
    override fun track(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any?>) {
        val eventName = event.name.lowercase()
        // A missing or null event label becomes an empty string, so all three screen keys are
        // present on every event.
        val screenName = params[AnalyticsParam.eventLabel]?.toString().orEmpty()
        val filteredScreenName = filter(screenName).lowercase()

        val bundle = ParametersBuilder().apply {
            param("screen_name", filteredScreenName)
            param("screen_class", filteredScreenName)
            param(AnalyticsParam.screenName.analyticsKey, filteredScreenName)

            // runBlocking holds the calling thread until the provider returns. A failed Result
            // gives null, and then no global parameters are added.
            val analyticsParams = runBlocking {
                getAnalyticsGlobalParameters()
            }.getOrNull()

            analyticsParams?.map { entry ->
                addParameter(this, entry.key, entry.value)
            }

            params.forEach { entry ->
                addParameter(this, entry.key.key, entry.value)
            }
        }

        logger.info(
            LOG_TAG,
            "Firebase analytics event: $eventName params=[${bundle.bundle}]",
        )

        firebaseAnalytics.logEvent(eventName, bundle.bundle)
    }

    override fun getId(): Analytics.Trackers = Analytics.Trackers.Firebase

    // Picks the builder overload that matches the runtime type of the value.
    private fun addParameter(builder: ParametersBuilder, analyticsKey: String, value: Any?) {
        // Only Long, Double, String, Bundle and array values reach the bundle. An Int, a Float or
        // a null value goes to the error branch. Array elements that are not Bundles are dropped
        // without a log.
        when (value) {
            is Long -> builder.param(analyticsKey, value)
            is Double -> builder.param(analyticsKey, value)
            is String -> builder.param(analyticsKey, filter(value).lowercase())
            is Bundle -> builder.param(analyticsKey, value)
            is Array<*> -> builder.param(analyticsKey, value.filterIsInstance<Bundle>().toTypedArray())
            else -> logger.error(LOG_TAG, "This param type is not supported: ${value?.let { it::class }}")
        }
    }

    private companion object {
        const val LOG_TAG = "Firebase Tracker"
    }
}
