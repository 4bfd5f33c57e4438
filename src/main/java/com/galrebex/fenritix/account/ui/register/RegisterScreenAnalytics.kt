/*
 * Reports the register screen's view and its register tap to the shared screen tracker, both under
 * the category given at construction.
 */
package com.galrebex.fenritix.account.ui.register

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class RegisterScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val eventCategory: String,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackRegisterShown() {
        trackScreenView(eventCategory)
    }

    fun trackRegisterTap() {
        trackInteraction(eventCategory, "tap to register")
    }
}
