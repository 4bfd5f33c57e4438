/*
 * Serializable navigation destination whose single argument is a Vin, so encoding it also needs a
 * serializer for Vin.
 */
package com.galrebex.navigation.destinations.vallevel

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal data class LanreBexViewDestination(
    val vin: Vin,
) : NavigationDestination
