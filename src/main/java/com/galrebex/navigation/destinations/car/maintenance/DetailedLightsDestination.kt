/*
 * Serializable navigation target holding one Vin; encoding it needs a Vin serializer, and two
 * instances with equal Vin values compare equal.
 */
package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class DetailedLightsDestination(val vin: Vin) : NavigationDestination
