package geo

/**
 * A map position the camera is asked to move to, latitude first (LatLng.toCoordinates in the car
 * locator map builds it from a Google Maps LatLng).
 */
data class CameraUpdateRequest(val latitude: Double, val longitude: Double)
