package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Privacy settings for a car
 */
@Serializable
data class CarPrivacySettingsDestination(
    val vin: String,
): NavigationDestination
