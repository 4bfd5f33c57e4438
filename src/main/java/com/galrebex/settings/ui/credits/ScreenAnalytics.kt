/*
 * Screen-specific subclass of the shared ScreenAnalytics that passes the screen name and tracker
 * through unchanged.
 */
package com.galrebex.settings.ui.credits

import app.tracking.ScreenEventTracker

class ScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : com.galrebex.presentation.volvo.ScreenAnalytics(screenName, baseAnalytics)
