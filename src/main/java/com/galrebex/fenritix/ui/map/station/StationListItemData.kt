/*
 * Row model for a station list. Unlike the card model, it has an id and one combined address
 * string, and none of its fields have defaults.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.ui.graphics.Color

data class StationListItemData(
    val id: String,
    val name: String,
    val address: String,
    val chargersStatusText: String,
    val chargersStatusColor: Color?,
    val multiStationFastChargerText: String,
    val multiStationChargerText: String,
    val drawable: Int,
    val isTeslaSuperCharger: Boolean
)
