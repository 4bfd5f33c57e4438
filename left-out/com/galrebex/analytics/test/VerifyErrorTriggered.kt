/*
 * Packs the arguments of an expected "error_triggered" call to track into a function object that a
 * MockK verification block can run. It checks screen name, category, action, label and any extras
 * against what the analytics mock got, for Firebase only.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Fields are public vals, so a test can read back what it asked to verify.
 */
private class VerifyErrorTriggered(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * The map compares by content, so the order of the four fixed keys and the extras does not
     * affect matching.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("error_triggered"),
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
