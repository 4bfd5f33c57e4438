/*
 * Serializable destination with required vin and previousRoute strings, with equality, copy and
 * component functions generated by the data class.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class ServicePlanPurchaseDestination(
    val vin: String,
    val previousRoute: String,
) : NavigationDestination
