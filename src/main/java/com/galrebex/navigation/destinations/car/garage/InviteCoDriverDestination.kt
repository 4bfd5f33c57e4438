/*
 * Serializable navigation destination holding a Vin, and two instances are equal whenever their
 * Vin values are equal.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class InviteCoDriverDestination(val vin: Vin) : NavigationDestination
