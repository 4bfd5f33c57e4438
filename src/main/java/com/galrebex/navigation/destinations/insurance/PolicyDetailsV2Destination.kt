/*
 * Serializable navigation destination that requires both a policy ID and a previous route string.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class PolicyDetailsV2Destination(val policyId: String, val previousRoute: String) : NavDestination
