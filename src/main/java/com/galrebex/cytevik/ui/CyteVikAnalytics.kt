/*
 * Screen analytics for this feature, passing the screen name and tracker to ScreenAnalytics
 * unchanged.
 */
package com.galrebex.cytevik.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class CyteVikAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
