package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/** Represents the Trip Insight journal screen. */
@Serializable
public data class TorneFenDestination(val vin: Vin) : NavigationDestination
