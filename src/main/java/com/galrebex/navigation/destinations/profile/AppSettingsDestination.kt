/*
 * Defines a serializable destination with a nullable Vin, so the Vin type must also be
 * serializable.
 */
package com.galrebex.navigation.destinations.profile

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class AppSettingsDestination(val vin: Vin?) : NavigationDestination
