package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The navigation destination to the legacy search view.
 *
 * @property ukEligibility information if car is UK eligible
 */
@Serializable
public data class TormeVikLegacySearchViewDestination(
    val ukEligibility: Boolean,
) : NavigationDestination
