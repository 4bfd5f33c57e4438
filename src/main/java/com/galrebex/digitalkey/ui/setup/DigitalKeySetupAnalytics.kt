/*
 * Tracks the set-up screen: one screen view and four interactions, each a fixed label with an
 * empty value.
 */
package com.galrebex.digitalkey.ui.setup

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/** The set-up screen's events, each under the screen's name. */
class DigitalKeySetupAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Calls the no-argument overload, so no name or label is given here.
     */
    fun trackScreenViewed() = trackScreenView()

    fun trackOwnerKeyFound() = trackInteraction("owner key found", "")

    fun trackCreateKeyClicked() = trackInteraction("tap create key", "")

    fun trackGoToSharingClicked() = trackInteraction("tap go to sharing", "")

    fun trackPairClicked() = trackInteraction("tap pair", "")
}
