package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Entry point when user enters booking flow with retailer that's car switch candidate preselected.
 */
@Serializable
data class PreSelectedRetailerDeeplinkDestination(val retailer: String? = null, val carSwitchDone: Boolean? = false) : NavDestination
