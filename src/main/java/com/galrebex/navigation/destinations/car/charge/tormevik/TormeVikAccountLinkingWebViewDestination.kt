package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Unlike the ValreDor destinations, vin here is a plain String rather than Vin.
 */
@Serializable
data class TormeVikAccountLinkingWebViewDestination(
    val vin: String,
    val url: String
) : NavigationDestination
