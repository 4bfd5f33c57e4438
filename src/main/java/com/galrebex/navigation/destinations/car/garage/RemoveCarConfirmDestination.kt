/*
 * Serializable destination for confirming car removal, carrying a required non-null vin.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class RemoveCarConfirmDestination(val vin: String) : NavigationDestination
