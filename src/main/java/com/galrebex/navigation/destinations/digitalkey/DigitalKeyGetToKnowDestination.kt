package com.galrebex.navigation.destinations.digitalkey

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Car key get to know destination. The vin is required, the origin defaults to "management".
 */
@Serializable
data class DigitalKeyGetToKnowDestination(val vin: Vin, val origin: String = "management") :
    NavDestination
