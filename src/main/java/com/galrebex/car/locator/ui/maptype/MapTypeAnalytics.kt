/*
 * Maps settings-panel choices to analytics interactions. The map type and the traffic state are
 * turned into fixed labels and passed, with the panel name, to the inherited trackInteraction.
 */
package com.galrebex.car.locator.ui.maptype

import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapTypeAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Any map type other than these three falls through to "unknown".
     */
    fun mapTypeName(mapType: MapType) = when (mapType) {
        MapType.NORMAL -> "standard"
        MapType.SATELLITE -> "satellite"
        MapType.HYBRID -> "hybrid"
        else -> "unknown"
    }

    fun trafficName(enabled: Boolean) = when {
        enabled -> "on"
        else -> "off"
    }

    fun trackMapType(mapMode: MapType) {
        trackInteraction("change map mode ${mapTypeName(mapMode)}", "map settings panel")
    }

    fun trackTraffic(isTrafficEnabled: Boolean) {
        trackInteraction("switch traffic ${trafficName(isTrafficEnabled)}", "map settings panel")
    }
}
