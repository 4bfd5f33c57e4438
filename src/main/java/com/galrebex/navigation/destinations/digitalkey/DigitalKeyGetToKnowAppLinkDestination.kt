package com.galrebex.navigation.destinations.digitalkey

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Car key get to know app link destination. Both the vin and the origin are optional.
 */
@Serializable
data class DigitalKeyGetToKnowAppLinkDestination(
    val vin: Vin? = null,
    val origin: String = "unknown",
) : NavDestination
