package app.map.settings

import com.galrebex.map.data.map.VolvoMapType

/**
 * By default there is no location or traffic layer; only auto-centering is on.
 */
data class VolvoMapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapType: VolvoMapType = VolvoMapType.NORMAL,
    val isTrafficEnabled: Boolean = false,
    val maxZoomPreference: Float = 21.1f,
    val autoCenterToCarOrDeviceLocation: Boolean = true,
)
