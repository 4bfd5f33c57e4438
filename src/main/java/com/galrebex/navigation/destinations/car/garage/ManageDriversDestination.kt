/*
 * Serializable navigation destination carrying the non-null vin whose drivers are managed.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ManageDriversDestination(val vin: String) : NavigationDestination
