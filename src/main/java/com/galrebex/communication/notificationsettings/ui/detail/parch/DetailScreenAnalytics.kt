/*
 * Gives the detail screen its own ScreenAnalytics type, passing the name and tracker straight
 * through.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class DetailScreenAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
