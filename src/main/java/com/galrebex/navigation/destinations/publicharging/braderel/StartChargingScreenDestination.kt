/*
 * Serializable navigation target that bundles a vehicle identifier with charger and station
 * details for the start-charging screen.
 */
package com.galrebex.navigation.destinations.publicharging.braderel

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Nullable fields without defaults must still be passed explicitly; only chargerUId, appJumpUrl
 * and the two Boolean flags may be omitted.
 */
@Serializable
public data class StartChargingScreenDestination(
    val vin: Vin,
    val id: String?,
    val chargerUId: String? = null,
    val iconResId: Int?,
    val powerInKw: String?,
    val evsId: String?,
    val appJumpUrl: String? = null,
    val stationName: String?,
    val stationAddress: String?,
    val stationID: String?,
    val isMagicDockStation: Boolean = false,
    val hasOnlyTeslaConnectors: Boolean = false,
    val operatorPartner: String?,
) : NavigationDestination
