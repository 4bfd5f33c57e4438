/*
 * Serializable navigation destination that carries the vehicleId of the car to manage.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ManageCarDestination(val vehicleId: String) : NavigationDestination
