/*
 * Serializable navigation argument carrying a Vin plus a software id string, with equality and
 * copy generated over both fields.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaScheduleDestination constructor(
    val vin: Vin,
    val softwareId: String,
) : NavigationDestination
