/*
 * Defines a serializable navigation destination pairing a Vin with a TormeVikSettingsBundle; both
 * types therefore need serializers.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class BffTormeVikSettingsViewDestination(
  public val vin: Vin,
  public val settingsBundle: TormeVikSettingsBundle,
) : NavigationDestination
