/*
 * Records analytics events for the nickname edit screen. Every method delegates to an inherited
 * ScreenAnalytics tracking call, which gets the screen name given at construction.
 */
package com.galrebex.car.details.ui.edit

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * screenName and baseAnalytics go straight to the ScreenAnalytics constructor, and the DI module
 * supplies the scope's analytics screen name.
 */
class CarDetailsEditAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenShown() {
        this.trackScreenView()
    }

    fun trackCancelTap() {
        this.trackInteraction("tap cancel")
    }

    fun trackSaveTap() {
        this.trackInteraction("tap save")
    }

    fun trackNicknameEditTap() {
        this.trackErrorInteraction("vehicle details nickname", "change nickname")
    }

    fun trackNicknameChanged() {
        this.trackSuccess("vehicle details nickname", "change nickname")
    }
}
