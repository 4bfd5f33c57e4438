/*
 * Serializable factory reset destination whose required Vin argument, with no default, names the
 * car.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class FactoryResetDestination(
  val vin: Vin,
) : NavigationDestination
