/*
 * Wraps the arguments of an expected "request" call to track for a MockK verification block,
 * covering screen name, category, action, label and any extras, with Firebase as the sole tracker.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Each extra is a key and value pair; duplicate extra keys collapse to the last one given.
 */
private class VerifyRequest(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * E.g. one extra pair added to the four fixed keys gives an expected map of five entries; an
     * extra reusing a fixed key keeps it at four.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("request"),
                mapOf(
                    AnalyticsKey.screenName to screenName,
                    AnalyticsKey.eventCategory to eventCategory,
                    AnalyticsKey.eventAction to eventAction,
                    AnalyticsKey.eventLabel to eventLabel,
                    *extras
                ),
                listOf(Analytics.Trackers.Firebase)
            )
}
