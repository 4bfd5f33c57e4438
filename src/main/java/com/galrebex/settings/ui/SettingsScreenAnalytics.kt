/*
 * Screen analytics for a settings screen: it passes its screen name and tracker to
 * ScreenAnalytics, and trackScreenView delegates straight to the base implementation.
 */
package com.galrebex.settings.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

public class SettingsScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    public fun trackScreenView() {
        super.trackScreenView()
    }
}
