/*
 * Serializable navigation destination that carries the vin plus one service's id, name,
 * description and enabled flag, all required.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class EditPrivacySettingsDestination(
    val vin: String,
    val serviceId: String,
    val serviceName: String,
    val serviceDescription: String,
    val serviceEnabled: Boolean,
) : NavigationDestination
