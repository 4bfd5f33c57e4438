/*
 * Declares a parameterless serializable destination object; being a Kotlin object, it has one
 * instance.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object EditAddressDestination : NavigationDestination
