/*
 * Expects a "performance_measurement" call to track whose map holds screen name, category, action,
 * label and a duration, sent to Firebase only, for checking in a MockK verification block.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import kotlin.time.Duration
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * The duration takes the place of free-form extras, so no other parameter can be added.
 */
private class VerifyPerformanceMeasurement(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    val duration: Duration
) : (MockKVerificationScope) -> Unit {
    /**
     * "duration_ms" is paired with the Duration object itself rather than a converted count, so
     * 1500.milliseconds matches a sent Duration of that length but a sent Long 1500 would not.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("performance_measurement"),
                mapOf(
                    AnalyticsKey.screenName to screenName,
                    AnalyticsKey.eventCategory to eventCategory,
                    AnalyticsKey.eventAction to eventAction,
                    AnalyticsKey.eventLabel to eventLabel,
                    AnalyticsKey("duration_ms") to duration
                ),
                listOf(Analytics.Trackers.Firebase)
            )
}
