/*
 * Tracks the digital key entry card: shown events use a fixed digital key category, and taps send
 * only their label with an empty value.
 */
package com.galrebex.digitalkey.entrypoint

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/** The entry card's events, under the name its orchestrator gives its analytics. */
class CarSelectNavigation(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackManageDigitalKeyShown() = trackCustomDisplay("digital key", "manage digital key shown", "")

    fun trackSetupDigitalKeyShown() = trackCustomDisplay("digital key", "set up digital key shown", "")

    /**
     * Unlike the display events, taps name no category.
     */
    fun trackManageDigitalKeyClicked() = trackInteraction("tap manage digital key", "")

    fun trackSetupDigitalKeyClicked() = trackInteraction("tap set up digital key", "")
}
