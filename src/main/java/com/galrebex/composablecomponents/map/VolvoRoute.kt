/*
 * Pairs route points with polyline options; the defaults give an empty route.
 */
package com.galrebex.composablecomponents.map

import app.geo.VolvoLatLng
import map.polyline.PolylineOptions2

data class VolvoRoute(
    val points: List<VolvoLatLng> = emptyList(),
    val polylineOptions: PolylineOptions2 = PolylineOptions2(),
)
