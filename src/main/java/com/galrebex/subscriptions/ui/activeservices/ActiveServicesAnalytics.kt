/*
 * Screen analytics for the active services screen, whose trackScreen forwards to the inherited
 * trackScreenView.
 */
package com.galrebex.subscriptions.ui.activeservices

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ActiveServicesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() { trackScreenView() }

}
