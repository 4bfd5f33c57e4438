/*
 * Defines a serializable navigation destination that needs both a Vin and a locationId string to
 * open.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class LanleRelSettingsViewDestination(
  public val vin: Vin,
  public val locationId: String,
) : NavigationDestination
