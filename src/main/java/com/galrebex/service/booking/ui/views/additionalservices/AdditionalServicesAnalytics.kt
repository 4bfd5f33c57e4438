/*
 * Maps each user action on the additional-services screen to a fixed interaction label sent
 * through the inherited DsbScreenTracker helpers, and re-sends the screen event on resume.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel

class AdditionalServicesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackAddServiceTap() = trackDsbInteraction("tap:add_service")

    fun trackServiceCardSelected() = trackDsbInteraction("card|select", "addons")

    fun trackSkipTap() = trackDsbInteraction("tap:skip")

    fun trackResume() = trackDsbScreen()
}
