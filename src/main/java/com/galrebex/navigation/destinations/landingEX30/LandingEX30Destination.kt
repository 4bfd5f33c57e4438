/*
 * Serializable navigation destination whose one required argument, previousStep, is a string with
 * no default.
 */
package com.galrebex.navigation.destinations.landingEX30

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class LandingEX30Destination(
    val previousStep: String,
) : NavigationDestination
