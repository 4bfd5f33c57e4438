package app.map.settings

/**
 * By default only scroll and zoom gestures are on; rotation, tilt and all on-map controls stay
 * off.
 */
data class VolvoMapUiSettings(
    val compassEnabled: Boolean = false,
    val indoorLevelPickerEnabled: Boolean = false,
    val mapToolbarEnabled: Boolean = false,
    val myLocationButtonEnabled: Boolean = false,
    val rotateGesturesEnabled: Boolean = false,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = false,
    val zoomControlsEnabled: Boolean = false,
    val zoomGesturesEnabled: Boolean = true,
)
