package com.galrebex.analytics.data.kmp

import app.analytics5.AnalyticsTracker
import com.galrebex.analytics.parameters.AnalyticsAdditionalParametersProvider
import com.galrebex.kmp.analytics.Analytics as Analytics2
import logging.Logger

/**
 * Creates a tracker for KMP Analytics.
 *
 * @param kmpAnalytics KMP analytics instance
 * @param logger Logger
 * @param getAnalyticsAdditionalParameters A function that provides additional analytics parameters to be attached to every event.
 * @param getAnalyticsGlobalParameters A suspend function to retrieve global analytics parameters.
 * @param valueMapper Function that converts input values to a string representation, or null if the type is unsupported.
 */
fun AnalyticsTracker.Companion.createVolvoTracker(
    kmpAnalytics: Analytics2,
    logger: Logger,
    getAnalyticsAdditionalParameters: AnalyticsAdditionalParametersProvider,
    getAnalyticsGlobalParameters: suspend () -> Result<Map<String, String>>,
    valueMapper: ValueMapper,
): AnalyticsTracker = VolvoTrackerImpl(
    kmpAnalytics = kmpAnalytics,
    logger = logger,
    getAnalyticsAdditionalParameters = getAnalyticsAdditionalParameters,
    getAnalyticsGlobalParameters = getAnalyticsGlobalParameters,
    valueMapper = valueMapper,
)
