/*
 * Navigation destination whose country code and vehicle identifier are both required and non-null.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Unlike the other support destinations, vin here can never be null.
 */
@Serializable
data class RoadAssistanceDestination(
    val countryCode: String,
    val vin: Vin,
) : NavigationDestination
