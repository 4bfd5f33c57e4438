/*
 * Serializable destination for one promotion's details, carrying the Vin and an id string; data
 * class equality compares both fields.
 */
package com.galrebex.navigation.destinations.publicharging.promotions

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PromotionDetailsDestination(val vin: Vin, val id: String) : NavigationDestination
