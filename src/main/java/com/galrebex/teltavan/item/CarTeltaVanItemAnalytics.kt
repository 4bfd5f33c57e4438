/*
 * Sends the card's tap as a named interaction through the shared screen analytics base class,
 * tagged with the given screen name.
 */
package com.galrebex.teltavan.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class CarTeltaVanItemAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    public fun trackTeltaVanTap() {
        this.trackInteraction(action = "tap safety coach")
    }
}
