/*
 * Serializable navigation destination with one Vin argument, declared the same way as the other
 * Vin-carrying destinations here.
 */
package com.galrebex.navigation.destinations.publicharging

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RegisterDestination(val vin: Vin) : NavigationDestination
