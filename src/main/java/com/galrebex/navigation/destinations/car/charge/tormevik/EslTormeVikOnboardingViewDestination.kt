/*
 * Serializable navigation destination with a vehicle and charging option type; as a plain class,
 * instances compare by reference.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
class EslTormeVikOnboardingViewDestination(
    val vin: Vin,
    val chargingOptionType: String
) : NavigationDestination
