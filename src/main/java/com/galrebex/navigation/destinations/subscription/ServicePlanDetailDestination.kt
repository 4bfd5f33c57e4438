/*
 * Serializable NavigationDestination whose only argument is a required vin string.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class ServicePlanDetailDestination(
    val vin: String,
) : Destination
