/*
 * Describes a map rectangle by its four corners and tests whether a point lies inside it.
 * createDefault places every corner at the map default span.
 */
package booking.model

import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2

data class MapBounds(
    val topLeft: Coordinates2,
    val topRight: Coordinates2,
    val bottomLeft: Coordinates2,
    val bottomRight: Coordinates2,
) {

    fun contains(position: Coordinates2): Boolean {
        // Both comparisons are strict, so a point exactly on an edge counts as outside. With
        // createDefault's four identical corners no point can pass, since it cannot be both above
        // and below the same latitude.
        val isLatWithinBounds = position.latitude > bottomLeft.latitude && position.latitude < topRight.latitude
        // Longitude is bounded by bottomLeft and bottomRight, and topLeft is never read here.
        val isLonWithinBounds = position.longitude > bottomLeft.longitude && position.longitude < bottomRight.longitude
        return isLatWithinBounds && isLonWithinBounds
    }

    companion object {
        fun createDefault(): MapBounds {
            return MapBounds(
                topLeft = MapDefaults.getDefaultSpan(),
                topRight = MapDefaults.getDefaultSpan(),
                bottomLeft = MapDefaults.getDefaultSpan(),
                bottomRight = MapDefaults.getDefaultSpan(),
            )
        }
    }
}
