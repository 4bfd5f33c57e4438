/*
 * Serializable car switch destination whose only argument, shouldSignInOutOnBack, stays false
 * unless set.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public data class CarSwitchDestination(
  public val shouldSignInOutOnBack: Boolean = false,
) : NavigationDestination
