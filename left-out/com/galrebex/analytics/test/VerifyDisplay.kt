/*
 * Wraps one expected "display" call to track as a function over a MockK verification scope, so a
 * test can verify the analytics mock received screen name, category, action, label and any extras,
 * sent to the Firebase tracker only.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Private, so only code in this file can build it; extras are spread after the four fixed keys.
 */
private class VerifyDisplay(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * mapOf keeps the last value for a repeated key, so an extra that reuses eventLabel, for
     * example, replaces the constructor label in the expected map.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("display"),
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
