/*
 * Holds the arguments of one navigation destination: a Vin, a charging option type, and two URL
 * strings.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * kotlinx.serialization needs a serializer for every property, Vin included, or this class won't
 * compile.
 */
@Serializable
data class FreeChargingOnboardingDestination(
    val vin: Vin,
    val chargingOptionType: String,
    val learnMoreUrl: String,
    val linkingUrl: String
) : NavDestination
