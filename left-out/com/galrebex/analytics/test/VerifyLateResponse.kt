/*
 * Describes an expected "late_response" call to track for a MockK verification block, with exactly
 * four parameters and Firebase as the only tracker.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Takes no extras, so a late_response call carrying any parameter beyond screen name, category,
 * action and label does not equal this expectation.
 */
private class VerifyLateResponse(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String
) : (MockKVerificationScope) -> Unit {
    /**
     * The expected map always holds four entries, one per constructor string.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("late_response"),
                mapOf(
                    AnalyticsKey.screenName to screenName,
                    AnalyticsKey.eventCategory to eventCategory,
                    AnalyticsKey.eventAction to eventAction,
                    AnalyticsKey.eventLabel to eventLabel
                ),
                listOf(Analytics.Trackers.Firebase)
            )
}
