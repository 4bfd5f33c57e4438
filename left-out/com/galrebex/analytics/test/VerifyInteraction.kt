/*
 * Describes an expected "interaction" call to track for use inside a MockK verification block,
 * carrying screen name, category, action, label and optional extras, aimed only at the Firebase
 * tracker.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * The vararg extras are held as an array and spread with * into mapOf, so passing none leaves just
 * the four fixed keys.
 */
private class VerifyInteraction(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * The tracker argument is a one-element list, so a call that also targets another tracker is
     * not equal to it.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("interaction"),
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
