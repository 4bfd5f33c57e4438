/*
 * Adds a factory on MapContract's companion that builds a MapViewDataMapper from a map view,
 * default position and coroutine scope, and returns it only as a MapController.
 */
package com.galrebex.composablecomponents.map

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import app.map.api.MapScreen as VolvoMapView

fun MapContract.Companion.createMapViewDataMapper(
    volvoMapView: VolvoMapView,
    defaultMapPosition: Location,
    coroutineScope: CoroutineScope
): MapContract.MapController {
    return MapViewDataMapper(volvoMapView, defaultMapPosition, coroutineScope)
}
