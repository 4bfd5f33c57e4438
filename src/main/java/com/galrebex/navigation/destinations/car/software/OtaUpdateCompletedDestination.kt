/*
 * NavigationDestination carrying a single Vin; as a data class, two instances with equal Vins
 * compare equal.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaUpdateCompletedDestination(
    val vin: Vin,
) : NavigationDestination
