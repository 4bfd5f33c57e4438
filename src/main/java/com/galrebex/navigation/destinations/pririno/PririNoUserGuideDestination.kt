/*
 * Serializable destination keyed by a single Vin; Vin must itself be serializable.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PririNoUserGuideDestination(val vin: Vin) : NavigationDestination
