/*
 * Serializable navigation destination with no arguments; as an object, it has exactly one
 * instance.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object FactoryResetGuideIcupSecondDestination : NavigationDestination
