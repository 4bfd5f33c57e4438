/*
 * Serializable navigation destination carrying a Vin, so Vin needs a serializer for this to
 * compile.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class InviteCoDriverBottomSheetDestination(val vin: Vin) : NavigationDestination
