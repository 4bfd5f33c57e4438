/*
 * Sends this screen's analytics through DsbScreenTracker, using the screen name and selected
 * dealer, which may be null, and tags both the screen view and the close tap with the
 * down_for_maintenance label.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel

internal class ForceUpdateAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    selectedDealer = selectedDealer,
) {

    fun trackScreenView() = trackDsbScreen(
        eventLabel = "down_for_maintenance",
    )

    fun trackCloseTap() = trackDsbInteraction(
        "tap:close",
        "down_for_maintenance",
    )
}
