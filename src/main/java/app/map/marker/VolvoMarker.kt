package app.map.marker

import app.geo.VolvoLatLng

/**
 * Data class representing a marker on the map.
 *
 * @property position Geographic position of the marker
 * @property title Title text displayed with the marker
 * @property snippet Additional description text for the marker
 * @property isDraggable Indicates whether the marker can be dragged by the user
 * @property isFlat Determines if the marker is affected by map orientation
 * @property rotation Rotation angle of the marker in degrees
 * @property zIndex Draw order of the marker, higher values are drawn on top
 * @property alpha Opacity level of the marker (0.0 - 1.0)
 * @property visible Visibility state of the marker
 * @property tag Optional tag for associating custom data with a marker
 */
@Suppress("LongParameterList")
data class VolvoMarker(
    val position: VolvoLatLng,
    val title: String?,
    val snippet: String?,
    val isDraggable: Boolean,
    val isFlat: Boolean,
    val rotation: Float,
    val zIndex: Float?,
    val alpha: Float,
    val visible: Boolean,
    val tag: Any?,
)
