/*
 * Passes the screen name and event tracker to ScreenAnalytics unchanged and adds nothing of its
 * own.
 */
package com.galrebex.car.soldero.ui.about

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class AboutScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
