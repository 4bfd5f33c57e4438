/*
 * Screen analytics for car details that reports taps on the card through the inherited
 * trackInteraction.
 */
package com.galrebex.car.details.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class CarDetailsScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    public fun trackCardTap() {
        trackInteraction("tap car details")
    }
}
