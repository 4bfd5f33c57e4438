/*
 * Defines a serializable navigation destination whose only argument is a Vin.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

/**
 * Vin must itself be serializable for this class to compile.
 */
@Serializable
data class SupportSearchDestination(val vin: Vin) : Destination
