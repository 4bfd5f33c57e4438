package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/** Represents the Edit Trips journal screen. */
@Serializable
public data class SymeLioDestination(val vin: Vin) : NavigationDestination
