/*
 * Serializable navigation argument pairing a car's Vin with a software id string; two instances
 * are equal when both fields are equal.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaInstallNowDestination constructor(
    val vin: Vin,
    val softwareId: String,
) : NavigationDestination
