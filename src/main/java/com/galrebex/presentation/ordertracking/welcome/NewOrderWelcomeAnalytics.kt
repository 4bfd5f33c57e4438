/*
 * Adds nothing to ScreenAnalytics; it only gives the welcome dialog its own analytics type.
 */
package com.galrebex.presentation.ordertracking.welcome

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class NewOrderWelcomeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
