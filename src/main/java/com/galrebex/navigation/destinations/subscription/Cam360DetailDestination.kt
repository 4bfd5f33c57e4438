/*
 * Serializable destination with one required vin string and no default value.
 */
package com.galrebex.navigation.destinations.subscription

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class Cam360DetailDestination(val vin: String) : NavigationDestination
