/*
 * Exposes DefaultAnalytics through a companion extension, so callers receive only the Analytics
 * interface, and the vararg trackers are spread through unchanged.
 */
package com.galrebex.analytics.data

import com.galrebex.analytics.domain.Analytics
import analytics2.SessionStartListener
import app.analytics5.AnalyticsTracker
import app.analytics6.FlagProvider

fun Analytics.Companion.createAnalytics(
    getAnalyticsConsentGrantedUseCase: FlagProvider,
    startNewAnalyticsSessionUseCase: SessionStartListener,
    vararg availableTrackers: AnalyticsTracker,
): Analytics =
    DefaultAnalytics(
        getAnalyticsConsentGrantedUseCase,
        startNewAnalyticsSessionUseCase,
        *availableTrackers,
    )
