/*
 * Navigation destination for the PelsaVo info view, taking one car's Vin.
 */
package com.galrebex.navigation.destinations.car.maintenance

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs a serializer for Vin as well.
 */
@Serializable
data class PelsaVoInfoViewDestination(
    val vin: Vin,
) : NavigationDestination
