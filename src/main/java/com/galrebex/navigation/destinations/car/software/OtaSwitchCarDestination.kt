/*
 * Serializable navigation argument holding just a Vin; its serialized form contains that single
 * property.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaSwitchCarDestination(val vin: Vin) : NavigationDestination
