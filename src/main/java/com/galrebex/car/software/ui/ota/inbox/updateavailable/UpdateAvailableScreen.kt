/*
 * Screen analytics type for this view, passing its name and tracker straight to ScreenAnalytics.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class UpdateAvailableScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
