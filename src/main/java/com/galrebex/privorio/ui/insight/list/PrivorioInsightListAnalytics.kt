package com.galrebex.privorio.ui.insight.list

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Analytics class for the Insight List screen.
 *
 * This class extends [ScreenAnalytics]. It passes the screen name and base analytics tracker to the parent class.
 *
 * @param screenName Name of the screen track.
 * @param baseAnalytics Base analytics tracker for sending screen events.
 */
internal class PrivorioInsightListAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
