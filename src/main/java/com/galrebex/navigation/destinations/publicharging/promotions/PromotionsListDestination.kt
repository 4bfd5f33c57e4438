/*
 * Serializable destination for the promotions list, keyed only by Vin, so two instances with equal
 * Vin values compare equal.
 */
package com.galrebex.navigation.destinations.publicharging.promotions

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PromotionsListDestination(val vin: Vin) : NavigationDestination
