/*
 * Sends read-more screen views and link taps under the fixed name "marketing consent" through the
 * shared screen-analytics base.
 */
package com.galrebex.marketing.consent.ui.readmore

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class ReadMoreAnalytics internal constructor(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    internal fun trackView() {
        trackScreenView("marketing consent")
    }

    /**
     * The tapped link is passed on as the event label.
     */
    internal fun trackLinkTap(link: String) {
        trackInteraction("marketing consent", "tap link", label = link)
    }
}
