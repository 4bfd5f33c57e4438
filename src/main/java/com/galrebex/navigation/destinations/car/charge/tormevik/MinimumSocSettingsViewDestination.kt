/*
 * Serializable navigation destination carrying a Vin, a location id and an integer minimumSoc to
 * the settings view.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Vin must itself be serializable for this class to compile.
 */
@Serializable
internal data class MinimumSocSettingsViewDestination(
    val vin: Vin,
    val locationId: String,
    val minimumSoc: Int,
) : NavigationDestination
