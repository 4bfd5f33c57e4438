package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/** Represents the Trip Detail journal screen. */
@Serializable
public data class TripDetailDestination(val vin: Vin, val tripId: String) : NavigationDestination
