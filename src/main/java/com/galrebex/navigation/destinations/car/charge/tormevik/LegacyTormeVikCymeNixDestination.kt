package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * TormeVikGuidancePage must itself be serializable for this destination to serialize.
 */
@Serializable
data class LegacyTormeVikCymeNixDestination(
    val tormeVikGuidancePage: TormeVikGuidancePage
) : NavigationDestination
