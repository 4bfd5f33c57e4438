package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Serializable route; renaming privorioId changes the field name in its encoded form.
 */
@Serializable
data class PrivorioChargeSettingsDestination(
    val privorioId: String,
) : NavigationDestination
