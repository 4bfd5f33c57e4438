/*
 * Turns user actions on the public charging map into analytics events, each sent under the
 * category "public charging" through trackInteraction, trackStatus or trackSuccess. The screen
 * name and tracker are handed unchanged to ScreenAnalytics, and each method here only fixes the
 * action text and, for the two filter methods, an event label. Callers pick the method matching
 * the action.
 */
package com.galrebex.fenritix.ui.map.compose

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class MapAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics
) {
    fun tapChargeHistory() = trackInteraction("public charging", "tap charge history")
    fun tapFilter() = trackInteraction("public charging", "tap filter")
    /**
     * The label joins filter names with "|", so ["CCS", "Fast"] becomes "filter:CCS|Fast"; an
     * empty list gives just "filter:".
     */
    fun trackActiveFilters(activeFilters: List<String>) = trackInteraction("public charging", "active filters", eventLabel = "filter:${activeFilters.joinToString("|")}")
    fun trackActiveDeepFilters(activeFilters: List<String>) = trackInteraction("public charging", "active deep filters", eventLabel = "filter:${activeFilters.joinToString("|")}")
    fun tapInformationIcon() = trackInteraction("public charging", "tap information icon")
    /**
     * Sends the permission request as a status event, while trackLocationPermissionRequest sends
     * the same action as a success event.
     */
    fun logLocationPermissionRequest() = trackStatus("public charging", "location permission request")
    fun trackLocationPermissionRequest() = trackSuccess("public charging", "location permission request")

    fun tapMultipleStationsItem() =
        trackInteraction("public charging", "tap multiple stations item")

    fun tapMultipleStationsMarker() =
        trackInteraction("public charging", "tap multiple stations marker")

    fun resetFilters() = trackInteraction("public charging", "reset filters")

    fun tapStationCard() = trackInteraction("public charging", "tap station card")
    fun tapStationMarker() = trackInteraction("public charging", "tap station marker")
    fun tapClusterMarker() = trackInteraction("public charging", "tap stations cluster marker")
    fun applyFilters() = trackInteraction("public charging", "apply filters")

    companion object
}
