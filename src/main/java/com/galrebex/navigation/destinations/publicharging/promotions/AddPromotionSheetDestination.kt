/*
 * Serializable navigation destination for the add-promotion sheet, carrying the Vin as its only
 * argument.
 */
package com.galrebex.navigation.destinations.publicharging.promotions

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class AddPromotionSheetDestination(val vin: Vin) : NavigationDestination
