/*
 * Reports the environment selection screen's interactions through the shared screen analytics,
 * under the screen name passed in.
 */
package com.galrebex.environment.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class EnvironmentSelectionAnalytics(screenName: String, analyticsTracker: ScreenEventTracker) :
    ScreenAnalytics(screenName, analyticsTracker) {

    fun trackBack() {
        trackInteraction("environment selection", "tap back")
    }
}
