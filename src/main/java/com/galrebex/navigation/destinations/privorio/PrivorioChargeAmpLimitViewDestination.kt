package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Navigation destination for the Privorio Charge Amp Limit View screen.
 *
 * @property privorioId The unique identifier of the privorio.
 * @property maxAmpLimit The maximum charge amp limit for the privorio.
 * @property currentAmpLimit The current charge amp limit for the privorio.
 */
@Serializable data class PrivorioChargeAmpLimitViewDestination(
        val privorioId: String,
        val maxAmpLimit: Int,
        val currentAmpLimit: Int
    ) : NavigationDestination
