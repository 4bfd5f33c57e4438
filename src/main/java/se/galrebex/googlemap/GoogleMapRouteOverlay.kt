package se.galrebex.googlemap

import app.geo.VolvoLatLng
import app.map.api.MapRouteLayer
import app.ui.theme.VolvoTheme
import androidx.compose.runtime.Composable
import com.google.maps.android.compose.Polyline
import map.polyline.PolylineOptions2 as VolvoPolylineOptions
import jalderen.toLatLng
import jalderen.toPatternItems

/**
 * Google Maps implementation of [MapRouteLayer] for rendering a polyline on the map surface.
 *
 * This class translates between the library's type system ([VolvoPolylineOptions])
 * and Google Maps Compose equivalents.
 */
class GoogleMapRouteOverlay : MapRouteLayer {

    @Composable
    override fun renderRoutes(
        polyLines: List<VolvoLatLng?>?,
        polylinePropertiesProvider: VolvoPolylineOptions?
    ) {
        val points = polyLines.orEmpty().filterNotNull()
        val polylineOptions = polylinePropertiesProvider ?: VolvoPolylineOptions()
        // The colour always comes from the theme's primary accent, whatever the options contain.
        // The other visual properties are taken from polylineOptions, and points are converted
        // again on every recomposition.
        Polyline(
            points = points.map { it.toLatLng() },
            clickable = polylineOptions.clickable,
            color = VolvoTheme.colors.accent.primary,
            geodesic = polylineOptions.geodesic,
            pattern = polylineOptions.patternStyle.toPatternItems(),
            tag = polylineOptions.tag,
            visible = polylineOptions.visible,
            width = polylineOptions.width,
            zIndex = polylineOptions.zIndex,
        )
    }



}
