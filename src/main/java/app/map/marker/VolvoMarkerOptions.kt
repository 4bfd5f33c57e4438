package app.map.marker

import androidx.compose.ui.geometry.Offset

/**
 * Options used when adding a marker to a map.
 *
 * @property alpha Opacity of the marker, 0.0 is transparent and 1.0 is opaque.
 * @property anchor Anchor point for the marker, (u,v) in normalized values. Default is centered on image bottom.
 * @property draggable Whether the marker is draggable. Default is false.
 * @property flat Whether the marker is flat. Default is false.
 * @property infoWindowAnchor Anchor point for the info window, (u,v) in normalized values. Default is centered on image top.
 * @property rotation Rotation of the marker in degrees. Default is 0.0.
 * @property snippet Snippet text for the marker. Default is null.
 * @property tag Tag object that can be used to identify and differentiate markers. Default is null.
 * @property title Title text for the marker. Default is null.
 * @property contentDescription Accessibility text description of this marker.
 * @property visible Whether the marker is visible.
 * @property zIndex Z-index for the marker (used to control marker stacking). Default is 0.0.
 * @property onClick Lambda for when the marker is clicked. If true, consumes the event. Default is always false.
 * @property onInfoWindowClick Lambda for when the info window is clicked. Default is no-op.
 * @property onInfoWindowClose Lambda for when the info window is closed. Default is no-op.
 * @property onInfoWindowLongClick Lambda for when the info window is long-clicked. Default is no-op.
 */
data class VolvoMarkerOptions(
    val alpha: Float = 1.0f,
    val anchor: Offset = Offset(0.5f, 1.0f),
    val draggable: Boolean = false,
    val flat: Boolean = false,
    val infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    val rotation: Float = 0.0f,
    val snippet: String? = null,
    val tag: Any? = null,
    val title: String? = null,
    val contentDescription: String? = null,
    val visible: Boolean = true,
    val zIndex: Float = 0.0f,
    val onClick: (VolvoMarker) -> Boolean = { false },
    val onInfoWindowClick: (VolvoMarker) -> Unit = {},
    val onInfoWindowClose: (VolvoMarker) -> Unit = {},
    val onInfoWindowLongClick: (VolvoMarker) -> Unit = {},
)
