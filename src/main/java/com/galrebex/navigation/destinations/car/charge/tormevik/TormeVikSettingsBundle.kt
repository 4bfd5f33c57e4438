/*
 * Serializable holder of one location's address, coordinates, departure-time settings, minimum SoC
 * and account-link flag.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
@Serializable
class TormeVikSettingsBundle(
    val locationId: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val departureTimeId: String,
    val departureTime: String,
    val departureTimeDays: List<String>,
    val departureTimeActivated: Boolean,
    val minimumSoC: Int,
    val accountIsLinked: Boolean,
)
