package app.mimenex

import androidx.compose.ui.graphics.vector.ImageVector
import app.geo.VolvoLatLng as GeoLatLng
import iconset.IconSet
import app.icons.CircledA24
import app.icons.CircledB24

/**
 * Add start & end location for trip with respective icons
 * Default icons can be provided if not provided explicitly
 * @param startLocation [Pair] of location coordinate & respective location icon
 * @param endLocation [Pair] of location coordinate & respective location icon
 **/
data class MapStartEndLocationsUi(
    val startLocation: Pair<GeoLatLng?, ImageVector>,
    val endLocation: Pair<GeoLatLng?, ImageVector>
) {
    /**
     * Lets callers pass bare coordinates and icons. Omitted coordinates stay null, and omitted
     * icons fall back to the circled A and B markers.
     */
    constructor(
        startLocationLatLng: GeoLatLng? = null,
        endLocationLatLng: GeoLatLng? = null,
        startLocationIcon: ImageVector = IconSet.getCircledA24(),
        endLocationIcon: ImageVector = IconSet.getCircledB24()
    ) : this(
        startLocation = Pair(startLocationLatLng, startLocationIcon),
        endLocation = Pair(endLocationLatLng, endLocationIcon)
    )

    companion object {
        // Both coordinates are null, and the icons are the default A and B markers.
        val EMPTY = MapStartEndLocationsUi()
    }
}
