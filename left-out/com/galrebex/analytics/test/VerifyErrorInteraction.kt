/*
 * Builds the expected "error_interaction" call to track for a MockK verification block. Unlike
 * most sibling checks it has no label key, only screen name, category, action and extras, with
 * Firebase as the single tracker.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Extras join the one expected map, so a test has to list every extra parameter the call under
 * test sends.
 */
private class VerifyErrorInteraction(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * With no extras the map has exactly three entries, e.g. "home", "errors", "retry" gives
     * screenName, eventCategory and eventAction only.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("error_interaction"),
                mapOf(
                    AnalyticsKey.screenName to screenName,
                    AnalyticsKey.eventCategory to eventCategory,
                    AnalyticsKey.eventAction to eventAction,
                    *extras
                ),
                listOf(Analytics.Trackers.Firebase)
            )
}
