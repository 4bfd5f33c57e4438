/*
 * Serializable destination holding one Vin, which therefore needs a serializer of its own.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PririNoSyleTixDestination(val vin: Vin) : NavigationDestination
