package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Typed as DranoVoBundle, so CreateDranoVo and EditDranoVo share this destination.
 */
@Serializable
data class EditDranoVoViewDestination(
    val timerBundle: DranoVoBundle,
) : NavigationDestination
