/*
 * Routes the sheet's navigation: closing goes to the back navigation, and a point of interest goes
 * to a location sink as its coordinates.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import app.map.api.LocationSink
import com.galrebex.presentation.ScreenCloser
import app.volvo.VolvoPoi

class MapLocationDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val volvoMapExternalNavigation: LocationSink,
) : ScreenCloser {

    fun navigateToPoi(poi: VolvoPoi?) {
        // A null poi still calls the sink, with both coordinates null.
        volvoMapExternalNavigation.onLocationUpdate(poi?.latitude, poi?.longitude)
    }

    override fun close() {
        backNavigation.close()
    }
}
