/*
 * Serializable navigation argument whose only field is a Vin, so Vin itself must have a
 * serializer.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaInstallScheduleSuccessDestination constructor(
    val vin: Vin,
) : NavigationDestination
