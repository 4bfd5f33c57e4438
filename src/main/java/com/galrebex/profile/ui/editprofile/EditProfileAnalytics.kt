/*
 * Reports the edit profile screen's view, taps and errors, all under firebaseScreenName rather
 * than the screenName passed to the base class.
 */
package com.galrebex.profile.ui.editprofile

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

public class EditProfileAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val firebaseScreenName: String,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    public fun trackScreenShown() {
        trackScreenView(firebaseScreenName)
    }

    public fun trackSave() {
        trackInteraction(firebaseScreenName, "tap save")
    }

    public fun trackCancel() {
        trackInteraction(firebaseScreenName, "tap cancel")
    }

    public fun trackDelete() {
        trackInteraction(firebaseScreenName, "tap delete")
    }

    /**
     * Every error is reported under the "get profile" action, whatever the caller was doing at the
     * time.
     */
    public fun trackError(error: Throwable) {
        trackError(firebaseScreenName, "get profile", error)
    }
}
