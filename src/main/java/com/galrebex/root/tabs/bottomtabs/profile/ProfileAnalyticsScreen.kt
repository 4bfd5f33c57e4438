package com.galrebex.root.tabs.bottomtabs.profile

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Screen analytics for the profile screen.
 */
internal class ProfileAnalyticsScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName,
        baseAnalytics,
    )
