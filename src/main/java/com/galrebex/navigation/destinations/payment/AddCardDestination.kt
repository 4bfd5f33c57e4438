/*
 * Serializable destination whose single required field, previousRoute, is written into its
 * serialized form.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class AddCardDestination(val previousRoute: String) : Destination
