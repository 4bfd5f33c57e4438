/*
 * Serializable modal pairing destination whose only argument, vin, may be null.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PairCarModalDestination(val vin: String?) : NavigationDestination
