/*
 * Serializable navigation target that holds a policy number and the route it was opened from.
 */
package com.galrebex.navigation.destinations.insurance

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PolicyDetailsDestination(
    val policyNumber: String,
    val previousRoute: String,
) : NavigationDestination
