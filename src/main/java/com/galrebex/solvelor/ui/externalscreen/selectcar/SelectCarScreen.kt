/*
 * Binds a screen name to an event tracker by passing both to ScreenAnalytics, adding nothing else.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class SelectCarScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
