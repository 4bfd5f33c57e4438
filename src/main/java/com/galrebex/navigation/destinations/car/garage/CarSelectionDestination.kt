/*
 * Serializable car selection destination whose one flag defaults to false when omitted.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class CarSelectionDestination(
  val shouldSignInOutOnBack: Boolean = false,
) : NavigationDestination
