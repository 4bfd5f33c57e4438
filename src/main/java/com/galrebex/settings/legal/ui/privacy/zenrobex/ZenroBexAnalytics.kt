/*
 * Reports the manage-account screen's analytics through inherited ScreenAnalytics helpers, each
 * method sending fixed strings: a screen view, whether any granted applications are listed, and a
 * revoke tap.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ZenroBexAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackGrantsShown() {
        trackStatus("manage account", "applications granted access")
    }

    fun trackNoGrantsShown() {
        trackStatus("manage account", "no applications granted access")
    }

    fun trackScreen() {
        trackScreenView("manage account")
    }

    fun trackRevokeTap() {
        trackInteraction("manage account", "tap revoke granted access")
    }

    companion object
}
