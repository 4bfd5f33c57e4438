package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/** Represents the Trips journal screen. */
@Serializable
public data class TripsDestination(val vin: Vin) : NavigationDestination
