/*
 * Serializable navigation target with no arguments, declared as an object, so it holds no
 * per-navigation state.
 */
package com.galrebex.navigation.destinations.car.information

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object CarInformationDebugToolDestination : NavigationDestination
