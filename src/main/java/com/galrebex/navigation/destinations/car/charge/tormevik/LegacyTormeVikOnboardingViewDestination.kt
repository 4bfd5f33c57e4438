/*
 * Serializable navigation destination whose one argument is a Vin, so the route can be encoded and
 * restored.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal data class LegacyTormeVikOnboardingViewDestination(
    val vin: Vin,
) : NavigationDestination
