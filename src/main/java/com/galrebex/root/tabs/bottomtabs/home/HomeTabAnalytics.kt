/*
 * Screen analytics for the home tab, passing the screen name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class HomeTabAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics
)
