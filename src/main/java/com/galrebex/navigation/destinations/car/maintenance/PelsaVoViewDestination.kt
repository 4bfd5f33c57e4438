/*
 * Navigation destination for the PelsaVo view, parameterized by a single Vin.
 */
package com.galrebex.navigation.destinations.car.maintenance

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * As a data class, two instances with the same vin are equal.
 */
@Serializable
data class PelsaVoViewDestination(
    val vin: Vin,
) : NavigationDestination
