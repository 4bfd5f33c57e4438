package com.galrebex.composablecomponents.map

import android.location.Location
import Uo.NavigationDestination

/**
 *
 * The parameters required for the inner map implementation
 *
 * @property defaultMapPosition The default initial latitude/longitude coordinates of the center of the map
 * @property vin The Vehicle Identification Number
 * @property isCarLocationEnabled Whether the car location is enabled
 *
 */
data class MapIdentifier(
    val defaultMapPosition: Location,
    val vin: String?,
    val isCarLocationEnabled: Boolean,
) : NavigationDestination
