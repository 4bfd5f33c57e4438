/*
 * Serializable destination that takes only a vin string, which callers must supply since it has no
 * default.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ServicePlanContractDestination(
    val vin: String,
) : NavigationDestination
