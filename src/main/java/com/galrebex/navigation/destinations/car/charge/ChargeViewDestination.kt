/*
 * Carries a Vin in a serializable navigation destination for the charge view.
 */
package com.galrebex.navigation.destinations.car.charge

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ChargeViewDestination(
    val vin: Vin,
) : NavigationDestination
