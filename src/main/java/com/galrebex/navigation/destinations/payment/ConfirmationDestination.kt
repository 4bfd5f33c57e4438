/*
 * Serializable navigation destination carrying previousRoute, an integer scenario and isInclusive,
 * which decoding treats as optional, defaulting to false.
 */
package com.galrebex.navigation.destinations.payment

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationDestination(
    val previousRoute: String,
    val isInclusive: Boolean = false,
    val scenario: Int,
) : NavigationDestination
