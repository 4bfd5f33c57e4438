package app.mimenex

import app.geo.VolvoLatLng as GeoLatLng

/**
 * State for providing route information to be displayed on the map
**/
data class MapLocationUi(
    val mapStartEndLocationsUi: MapStartEndLocationsUi, // starting, ending coordinate of trip route
    val tripRoute: List<GeoLatLng>?, // latlng points between start & end
    val zoomLevel: Float
) {
    companion object {
        /**
         * No route yet: tripRoute is null rather than an empty list, and the zoom level defaults
         * to 12.
         */
        val EMPTY = MapLocationUi(
            mapStartEndLocationsUi = MapStartEndLocationsUi.EMPTY,
            tripRoute = null,
            zoomLevel = 12f
        )
    }
}
