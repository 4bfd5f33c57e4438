package com.galrebex.analytics.data.firebase

import app.analytics5.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import text.transform.TextTransform

/**
 * Creates a tracker for Firebase Analytics.
 *
 * @param firebaseAnalytics The Firebase Analytics instance used to report events.
 * @param logger Logger used to log events and unsupported parameter types.
 * @param getAnalyticsGlobalParameters A suspend function to retrieve global analytics parameters.
 * @param filter Function applied to string parameter values before sending.
 */
fun AnalyticsTracker.Companion.createFirebaseTracker(
    firebaseAnalytics: FirebaseAnalytics,
    logger: Logger,
    getAnalyticsGlobalParameters: suspend () -> Result<Map<String, String>>,
    filter: TextTransform,
): AnalyticsTracker = FirebaseTrackerImpl(
    firebaseAnalytics = firebaseAnalytics,
    logger = logger,
    getAnalyticsGlobalParameters = getAnalyticsGlobalParameters,
    filter = filter,
)
