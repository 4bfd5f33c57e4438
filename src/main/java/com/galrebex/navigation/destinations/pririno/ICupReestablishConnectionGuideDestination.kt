/*
 * Serializable navigation destination holding a single Vin, so kotlinx.serialization requires Vin
 * to be serializable too.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class ICupReestablishConnectionGuideDestination(
    val vin: Vin,
) : NavigationDestination
