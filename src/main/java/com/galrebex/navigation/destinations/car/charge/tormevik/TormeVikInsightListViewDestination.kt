package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * navigation destination to insight list view.
 *
 * @property vin car information
 * @property siteId site information
 * @property optimizer optimizer information
 */
@Serializable
public data class TormeVikInsightListViewDestination(
    val vin: Vin,
    val siteId: String,
    val siteZoneId: String,
    val optimizer: String,
) : NavigationDestination
