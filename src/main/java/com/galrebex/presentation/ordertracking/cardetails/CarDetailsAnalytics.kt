/*
 * Sends the car details screen's view event and its image-tap interaction through ScreenAnalytics,
 * under the screen name it is built with.
 */
package com.galrebex.presentation.ordertracking.cardetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CarDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() = trackScreenView()

    fun trackImageClick() = trackInteraction(screenName, "image click")
}
