/*
 * Serializable navigation destination carrying vin, location, departure time, site optimizer,
 * tariff type and edit-mode arguments.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Only departureTimeId has a default, so every other argument must be supplied.
 */
@Serializable
data class TormeVikDepartureTimeEditViewDestination(
    val vin: Vin,
    val locationId: String,
    val departureTimeId: String = "",
    val siteOptimizerName: String,
    val tariffType: String,
    val isEditMode: Boolean,
) : NavigationDestination
