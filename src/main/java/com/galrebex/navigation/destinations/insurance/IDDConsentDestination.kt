/*
 * Serializable navigation destination whose zip code and campaign ID both default to null when
 * omitted.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class IDDConsentDestination(val zipCode: String? = null, val campaignId: String? = null) : NavDestination
