package common

import com.google.android.gms.maps.model.CameraPosition

/**
 * The zoom level the camera stands at.
 */
fun getZoomLevel(position: CameraPosition): Float = position.zoom
