/*
 * Reports a tap on the active services item as a screen interaction, under the screen name it was
 * built with.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ActiveServicesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {
    fun trackTapActiveServices() {
        trackInteraction("tap active services")
    }
}
