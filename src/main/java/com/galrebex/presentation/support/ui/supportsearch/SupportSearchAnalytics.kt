/*
 * Screen analytics for support search, passing the screen name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.presentation.support.ui.supportsearch

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SupportSearchAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
