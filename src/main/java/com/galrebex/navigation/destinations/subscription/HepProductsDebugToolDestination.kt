/*
 * Parameterless serializable destination; being a data object, every reference is the same single
 * instance.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object HepProductsDebugToolDestination :
    NavigationDestination
