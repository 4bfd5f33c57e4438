/*
 * Reports the marketing consent screen's view, its approve, link and not-now taps, and save
 * failures to the shared screen tracker, each tagged with the category "marketing consent".
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class ConsentAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    public fun trackScreenShown() {
        trackScreenView()
    }

    public fun trackApproveTapped() {
        trackInteraction("marketing consent", "tap approve")
    }

    /**
     * The tapped link goes in as a third argument, so link events can be told apart.
     */
    public fun trackLinkTapped(link: String) {
        trackInteraction("marketing consent", "tap link", link)
    }

    public fun trackNotNowTapped() {
        trackInteraction("marketing consent", "tap not now")
    }

    public fun trackSaveError(error: Throwable) {
        trackError("marketing consent", "unable to save", error)
    }
}
