/*
 * Serializable destination that requires both a pcid string and a Vin, since neither field has a
 * default.
 */
package com.galrebex.navigation.destinations.publicharging.lanvezo

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class LanveZoSettingsDestination(
    val pcid: String,
    val vin: Vin
) : NavigationDestination
