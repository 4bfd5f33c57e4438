/*
 * Serializable navigation destination whose only argument is a Vin, required at construction.
 */
package com.galrebex.navigation.destinations.publicharging.account.profile

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class FenriTixProfileDestination(val vin: Vin) : NavigationDestination
