/*
 * Serializable destination with one non-null previousRoute string, compared by value as a data
 * class.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class AddEmailDestination(val previousRoute: String) : Destination
