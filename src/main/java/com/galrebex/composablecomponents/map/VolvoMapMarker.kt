/*
 * Describes one map pin: id, position, pin state and type, optional pin groups, cluster label and
 * description, and a click handler that returns false by default.
 */
package com.galrebex.composablecomponents.map

import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import app.geo.VolvoLatLng

data class VolvoMapMarker(
    val id: String,
    val position: VolvoLatLng,
    val state: MapPinState = MapPinState.Default,
    val type: MapPinType = MapPinType.Single,
    val primaryPinGroup: MapPinGroup? = null,
    val secondaryPinGroup: MapPinGroup? = null,
    val clusterLabel: String? = null,
    val contentDescription: String? = null,
    val onClick: (VolvoLatLng, Float) -> Boolean = { _, _ -> false },
)
