/*
 * Serializable offer destination requiring a vin; as a data class, equality compares vin.
 */
package com.galrebex.navigation.destinations.subscription

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class Cam360OfferDestination(val vin: String) : NavigationDestination
