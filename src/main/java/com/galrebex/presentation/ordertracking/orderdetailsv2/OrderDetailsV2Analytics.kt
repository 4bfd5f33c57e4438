/*
 * Reports image swipes, image selections and errors labelled retailer, all under the page's screen
 * name.
 */
package com.galrebex.presentation.ordertracking.orderdetailsv2

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class OrderDetailsV2Analytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Despite its name, this sends an "image swipe" interaction, not a screen view.
     */
    fun trackPageView() = trackInteraction(screenName, "image swipe")

    fun trackImageSelected() = trackInteraction(screenName, "image selected")

    fun trackError(error: Throwable) = trackError(screenName, "retailer", error)
}
