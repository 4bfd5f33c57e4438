/*
 * Records analytics for the charging sessions screen. Each method forwards one user action, the
 * screen view or a receipt download error to the inherited ScreenAnalytics helpers, and tags every
 * event with the category given at construction.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AnalyticsDependencies(
    screenName: String,
    private val category: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {

    fun trackItemOpened() = trackInteraction(category, "open item")

    fun trackScreenOpened() = trackScreenView(category)

    fun trackInfoIconTap() = trackInteraction(category, "tap info icon")

    fun trackBackClicked() = trackInteraction(category, "tap back")

    fun trackReceiptDownloadClicked() = trackInteraction(category, "tap download receipt")

    fun trackDownloadFailed(error: Throwable) =
        trackError(category, "download receipt failed", error)
}
