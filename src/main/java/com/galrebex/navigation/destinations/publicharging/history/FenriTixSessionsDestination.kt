/*
 * Serializable navigation destination with one required Vin argument; equality and copying come
 * from the data class.
 */
package com.galrebex.navigation.destinations.publicharging.history

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class FenriTixSessionsDestination(
    val vin: Vin,
) : NavigationDestination
