/*
 * Serializable navigation destination carrying a required Vin plus optional id, latitude and
 * longitude, each null when omitted.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class MapLocationDetailsDestination(
    val id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vin: Vin,
) : NavigationDestination
