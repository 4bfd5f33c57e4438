/*
 * Serializable navigation destination for privacy settings that carries a Vin entity, so Vin must
 * itself be serializable by kotlinx.serialization.
 */
package com.galrebex.navigation.destinations.profile

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class PrivacySettingsDestination(
    val vin: Vin,
) : Destination
