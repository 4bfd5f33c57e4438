/*
 * Empty subclass that ties receipt screen analytics to a screen name and an event tracker.
 */
package com.galrebex.fenritix.ui.recipt

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ReceiptAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
