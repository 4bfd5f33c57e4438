/*
 * Argument-free serializable navigation destination, declared as an object so every use shares one
 * instance.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object InputVinGuideDestination : NavigationDestination
