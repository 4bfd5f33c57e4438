/*
 * Serializable navigation destination whose vin is a raw String rather than the Vin type.
 */
package com.galrebex.navigation.destinations.pririno

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class NonConnectedVerifyDestination(
    val vin: String,
) : NavigationDestination
