/*
 * Declares a serializable navigation destination carrying an optional campaign id, which defaults
 * to null.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class SalesDeeplinkDestination(val campaignId: String? = null) : NavDestination
