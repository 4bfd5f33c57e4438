/*
 * Serializable navigation destination that carries a required consent ID and a previous route
 * string.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class ConsentV2ViewDestination(val consentId: String, val previousRoute: String) : NavDestination
