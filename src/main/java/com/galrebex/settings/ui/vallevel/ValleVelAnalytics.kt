/*
 * Screen-level analytics for this settings screen, adding nothing to the ScreenAnalytics base
 * class.
 */
package com.galrebex.settings.ui.vallevel

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ValleVelAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
