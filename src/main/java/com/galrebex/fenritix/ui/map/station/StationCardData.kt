/*
 * Display values for one station card on the map. Optional fields default to null or false, so
 * callers set only the connector, banner, last-used and station-type details that apply.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.ui.graphics.Color
import com.galrebex.fenritix.domain.entity.Coordinates

/**
 * The status colour is nullable, so a status text may come with no colour.
 */
data class StationCardData(
    val name: String,
    val addressLine1: String,
    val addressLine2: String,
    val isPartner: Boolean,
    val hasAccessRestrictions: Boolean,
    val chargersStatusText: String,
    val chargersStatusColor: Color?,
    val lastUsedAt: String? = null,
    val coordinates: Coordinates,
    val markerDrawable: Int,
    val acConnectorDrawable: Int? = null,
    val dcConnectorDrawableRes: Int? = null,
    val bannerStringRes: Int? = null,
    val isTeslaSupercharger: Boolean = false,
    val isMagicDockStation: Boolean = false
)
