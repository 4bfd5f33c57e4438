/*
 * Serializable navigation destination whose sole argument, the Vin, is required because it has no
 * default.
 */
package com.galrebex.navigation.destinations.digitalkey

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable data class DigitalKeyManagementDestination(val vin: Vin) : NavDestination
