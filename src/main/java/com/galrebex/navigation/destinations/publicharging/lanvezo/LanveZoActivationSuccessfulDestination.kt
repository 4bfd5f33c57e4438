/*
 * Serializable destination holding one required Vin, which must itself be serializable for this
 * class to compile.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class LanveZoActivationSuccessfulDestination(
    val vin: Vin,
) : NavDestination
