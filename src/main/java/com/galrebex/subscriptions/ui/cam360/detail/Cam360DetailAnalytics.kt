package com.galrebex.subscriptions.ui.cam360.detail

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the 360 camera add-on detail screen, under the screen name its module declares.
 */
class Cam360DetailAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
