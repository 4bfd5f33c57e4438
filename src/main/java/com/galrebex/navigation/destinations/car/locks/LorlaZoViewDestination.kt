/*
 * Serializable navigation target that carries a Vin, so kotlinx serialization must have a
 * serializer for Vin as well.
 */
package com.galrebex.navigation.destinations.car.locks

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class LorlaZoViewDestination(val vin: Vin) : NavigationDestination
