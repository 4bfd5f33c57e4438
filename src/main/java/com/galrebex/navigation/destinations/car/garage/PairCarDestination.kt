/*
 * Serializable pairing destination whose vin may be null; isFromWelcomeScreen defaults to false
 * when callers omit it.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PairCarDestination(val vin: String?, val isFromWelcomeScreen: Boolean = false) :
    NavigationDestination
