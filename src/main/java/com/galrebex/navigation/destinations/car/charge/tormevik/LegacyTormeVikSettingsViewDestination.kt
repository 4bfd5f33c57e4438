/*
 * Serializable navigation destination that hands the settings view its whole state as plain
 * values: flags, a minimum percent, a ready time string, and a location with coordinates and
 * delivery area.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Here vin is a plain String, unlike the Vin used by the sibling destinations.
 */
@Serializable
internal data class LegacyTormeVikSettingsViewDestination(
    val vin: String,
    val activated: Boolean,
    val minimumSoCInPercent: Int,
    val timeToBeReady: String,
    val hasHourlyElectricityContractType: Boolean,
    val locationId: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val deliveryArea: String,
    val currentlyAt: Boolean,
) : NavigationDestination
