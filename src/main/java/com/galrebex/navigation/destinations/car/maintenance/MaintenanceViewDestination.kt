/*
 * Serializable navigation target that carries its vehicle identifier as a raw String; instances
 * with the same string compare equal.
 */
package com.galrebex.navigation.destinations.car.maintenance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class MaintenanceViewDestination(val vin: String) : NavigationDestination
