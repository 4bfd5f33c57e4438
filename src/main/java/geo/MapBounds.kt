package geo

/**
 * The visible region of a map by its southwest and northeast corners (LatLngBounds.toBoundingBox
 * in the car locator map builds it from Google Maps' bounds).
 */
data class MapBounds(val southwest: CameraUpdateRequest, val northeast: CameraUpdateRequest)
