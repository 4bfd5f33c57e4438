/*
 * Wraps an expected "success" call to track as a function a MockK verification block can run, with
 * screen name, category, action, label and any extras, sent only to Firebase.
 */
package com.galrebex.analytics.test

import com.galrebex.analytics.domain.Analytics
import io.mockk.MockKVerificationScope
import app.analytics4.AnalyticsEvent
import analytics.AnalyticsKey

/**
 * Extras are taken as a vararg, so callers list pairs directly, e.g. key to 3, without building a
 * map themselves.
 */
private class VerifySuccess(
    private val analyticsTest: AnalyticsTest,
    val screenName: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    vararg val extras: Pair<Analytics.ParameterKey, Any>
) : (MockKVerificationScope) -> Unit {
    /**
     * Three fixed keys plus one extra yield a five-entry map here, since the label adds the fourth
     * fixed entry.
     */
    override fun invoke(verify: MockKVerificationScope): Unit =
        analyticsTest.analytics
            .track(
                AnalyticsEvent("success"),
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
