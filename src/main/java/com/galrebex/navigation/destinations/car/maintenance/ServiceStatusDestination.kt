/*
 * Serializable navigation destination whose Vin is optional and defaults to null, so it can be
 * built without arguments.
 */
package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class ServiceStatusDestination(
    val vin: Vin? = null,
) : NavDestination
