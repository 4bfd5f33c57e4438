package com.galrebex.composablecomponents.map

import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds

/**
 *
 * The camera bounds
 *
 * @property visibleRegionBounds The visible region bounds
 * @property centerLocation The center location of the camera
 * @property radius The radius of the camera
 *
 */
data class CameraData(
    val visibleRegionBounds: VolvoLatLngBounds?,
    val centerLocation: VolvoLatLng,
    val radius: Long,
)
