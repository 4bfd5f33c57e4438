/*
 * Serializable navigation destination with a required typed Vin; carName defaults to null and
 * restartApp to false.
 */
package com.galrebex.navigation.destinations.car.garage

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RemoveCarSuccessScreenDestination(
    val vin: Vin,
    val carName: String? = null,
    val restartApp: Boolean = false,
) : NavigationDestination
