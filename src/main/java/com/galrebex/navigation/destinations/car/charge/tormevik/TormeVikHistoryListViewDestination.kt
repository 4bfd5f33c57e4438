/*
 * Serializable navigation destination holding vin as a plain String, plus a UK eligibility flag.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class TormeVikHistoryListViewDestination(
    val vin: String,
    val ukEligibility: Boolean
) : NavigationDestination
