/*
 * Serializable navigation destination whose Vin is required and non-null, so every instance
 * carries one.
 */
package com.galrebex.navigation.destinations.car.software

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class CarSoftwareDownloadConsentScreenDestination(val vin: Vin) : NavDestination
