/*
 * Reports map settings screen events to analytics. It sends a screen view and interactions for map
 * type and traffic changes, all filed under the category given at construction, through the
 * inherited ScreenAnalytics helpers.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapSettingsAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackView() = trackScreenView(eventCategory)

    fun trackMapType(mapType: MapType) {
        // The exhaustive when turns each MapType into a lowercase word, so choosing SATELLITE
        // sends "change map mode satellite", while NORMAL is reported as "standard".
        val mapTypeName = when (mapType) {
            MapType.NORMAL -> "standard"
            MapType.SATELLITE -> "satellite"
            MapType.TERRAIN -> "terrain"
            MapType.HYBRID -> "hybrid"
            MapType.NONE -> "none"
        }
        trackInteraction(
            category = eventCategory,
            action = "change map mode $mapTypeName",
            label = ""
        )
    }

    fun trackTraffic(isTrafficEnabled: Boolean) {
        val action = if (isTrafficEnabled) "on" else "off"
        // No label argument is given here, unlike trackMapType.
        trackInteraction(
            category = eventCategory,
            action = "switch traffic $action"
        )
    }
}
